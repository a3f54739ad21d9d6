/*
 * Exposes a held service object through getService, returned as Object.
 */
package common;

public interface AppSetBinder {

    Object getService();
}
