/*
 * Stand-in for the app set service of Google Play services, which is not served. It answers the
 * request that AppConfig.fetchAppSetId sends with an app set id that it makes once and keeps.
 */
package com.google.android.gms.appset.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.UUID;

public final class AppSetServiceStandIn extends Binder {

    private final String appSetId = UUID.randomUUID().toString();

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        if (code != FIRST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface("com.google.android.gms.appset.internal.IAppSetService");
        data.readInt();
        // The header: the object's id, then the length of the object, which is skipped.
        data.readInt();
        int length = data.readInt();
        data.setDataPosition(data.dataPosition() + length);
        IBinder callback = data.readStrongBinder();

        Parcel answer = Parcel.obtain();
        try {
            answer.writeInt(0);
            answer.writeString(appSetId);
            callback.transact(FIRST_CALL_TRANSACTION, answer, null, FLAG_ONEWAY);
        } finally {
            answer.recycle();
        }
        reply.writeNoException();
        return true;
    }
}
