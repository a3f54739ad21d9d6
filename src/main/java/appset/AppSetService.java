/*
 * Carries the IBinder that app set id requests are transacted on, fixed at construction.
 */
package appset;

import android.os.IBinder;

public final class AppSetService {

    public final IBinder binder;

    public AppSetService(IBinder binder) {
        this.binder = binder;
    }
}
