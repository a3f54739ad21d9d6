/*
 * Receives the app set service's answer as a Binder transaction and completes the TaskSource it
 * was built with, either with the id string or with an exception.
 */
package callbacks;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import tasks.TaskSource;

/**
 * Handed to the app set service, which answers with a status code and, on 0, the app set id.
 */
public final class AppSetCallback extends Binder {

    private final TaskSource taskSource;

    public AppSetCallback(TaskSource taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        // Any other transaction code gets Binder's default handling.
        if (code != FIRST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        // The read order must match the writer: the status int comes first, and a string follows
        // only when the status is 0.
        int status = data.readInt();
        if (status == 0) {
            taskSource.setResult(data.readString());
        } else {
            // A second answer to the same callback makes TaskSource throw IllegalStateException
            // out of onTransact.
            taskSource.setException(
                    new IllegalStateException("App set id request failed with status " + status));
        }
        return true;
    }
}
