/*
 * Requests the app set id, given a holder and a task to complete.
 */
package services;

public interface ServiceListener {

    void fetchAppSetId(Object holder, Object task);
}
