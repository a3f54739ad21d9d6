/*
 * Tests AppConfig.fetchAppSetId against in-process binders: a service that answers through
 * AppSetCallback, a callback driven by hand with a failure status, and a binder that throws. The
 * answer is expected to complete the TaskSource before fetchAppSetId returns, so the helper checks
 * it at once without waiting.
 */
package app.config;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;
import appset.AppSetHolder;
import appset.AppSetService;
import callbacks.AppSetCallback;
import com.google.android.gms.appset.internal.AppSetServiceStandIn;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import tasks.TaskSource;

@RunWith(RobolectricTestRunner.class)
public class FetchAppSetIdTest {

    private static Object fetch(AppSetHolder holder) {
        TaskSource taskSource = new TaskSource();
        new AppConfig(1).fetchAppSetId(holder, taskSource);
        assertTrue(taskSource.isComplete());
        return taskSource.getResult();
    }

    @Test
    public void serviceAnswersWithTheSameIdEachTime() {
        // One AppSetServiceStandIn makes its id once when it is built, so two fetches through the
        // same holder must agree.
        AppSetHolder holder = new AppSetHolder(new AppSetService(new AppSetServiceStandIn()));
        Object id = fetch(holder);
        assertNotNull(id);
        assertEquals(id, fetch(holder));
    }

    @Test
    public void failureStatusBecomesAnException() throws RemoteException {
        TaskSource taskSource = new TaskSource();
        Parcel answer = Parcel.obtain();
        // A non-zero status is written with no id string after it, as the callback reads a string
        // only for status 0.
        answer.writeInt(8);
        // The callback writes no reply, so null is passed for it.
        new AppSetCallback(taskSource).transact(Binder.FIRST_CALL_TRANSACTION, answer, null, 0);
        answer.recycle();
        assertTrue(taskSource.getException().getMessage().contains("8"));
    }

    @Test
    public void transactExceptionComesOutUnchanged() {
        RemoteException failure = new RemoteException("service died");
        Binder broken = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                    throws RemoteException {
                throw failure;
            }
        };
        AppSetHolder holder = new AppSetHolder(new AppSetService(broken));
        // The RemoteException from the binder must leave fetchAppSetId as the same instance, not
        // wrapped in another exception.
        RemoteException thrown = assertThrows(RemoteException.class,
                () -> new AppConfig(1).fetchAppSetId(holder, new TaskSource()));
        assertSame(failure, thrown);
    }
}
