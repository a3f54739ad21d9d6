/*
 * Declares no methods; implementing it adds a type but no behavior.
 */
package helpers;

public interface Helper {
}
