/*
 * Serves as one shared provider of fixed app settings: language codes, dictionary labels in
 * Vietnamese, ad unit strings, package and database paths. The same class also backs several
 * library callback interfaces. Its one piece of instance state, variant, is set by the constructor
 * and picks which flag value getConfigValue reads. Module resolution, client creation, component
 * lookup and the app set ID request are stateless pass-throughs to the objects they are given. The
 * app set request builds a Parcel by hand and sends it over the service's binder.
 */
package app.config;

import tasks.TaskSource;

import modules.ModuleResult;

import hooks.AppHook;

import dictionary.DictionaryType;

import download.DownloadTask;

import android.content.Context;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;

import com.google.android.gms.internal.measurement.T2;
import com.google.android.gms.internal.measurement.U3;
import com.google.android.gms.internal.measurement.V2;
import com.google.android.gms.internal.measurement.W3;
import com.google.android.gms.internal.measurement.e3;
import com.google.android.gms.internal.measurement.g3;
import com.google.android.gms.internal.measurement.r3;
import com.google.android.gms.internal.measurement.t3;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import clients.ClientFactory;
import clients.ClientParams;
import clients.Client;

import registry.Registry;

import clientimpl.SessionClient;

import common.Validator;

import common.AppSetBinder;

import loader.ModuleLoader;
import loader.ModuleProvider;
import loader.ParcelWriter;

import source.ConfigSource;

import appset.AppSetHolder;
import appset.AppSetService;

import components.ComponentHolder;
import components.Lockable;

import container.ComponentRegistry;

import helpers.Helper;

import callbacks.AppSetCallback;

import init.Initializer;

import services.ServiceListener;

public final class AppConfig implements ValueProvider, AppHook, Initializer,
        ServiceListener, ClientFactory, ModuleProvider, Registry, Lockable, Helper {

    /**
     * Fixed at construction; read only by getConfigValue's switch, so one instance always returns
     * the same kind of value.
     */
    public final int variant;

    public static volatile AppConfig instance;
    public static AppConfig defaultInstance;

    /**
     * Always uses variant 0, which falls to the default branch of getConfigValue, and only after
     * configSource passes Validator.validate.
     */
    public AppConfig(ConfigSource configSource) {
        this.variant = 0;
        Validator.validate(configSource);
    }

    public AppConfig(Object source, int variant) {
        this.variant = variant;
    }

    public AppConfig(int variant) {
        this.variant = variant;
    }

    /**
     * Looper.myLooper() is null on a thread that never prepared a looper, so such threads report
     * false rather than failing.
     */
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public String getKoreanCode() {
        return "ko";
    }

    public int getKoreanNumber() {
        return 13;
    }

    public String getVietnameseCode() {
        return "vi";
    }

    public int getVietnameseNumber() {
        return 31;
    }

    public boolean isEnabledA() {
        return false;
    }

    public boolean isEnabledB() {
        return false;
    }

    @Override
    public Object getConfigValue() {
        // Every variant other than 15 and 17 to 28 lands in the default branch, including 0, 16
        // and the 1 used by AllDictionaryApplication.
        switch (variant) {
            case 15:
                return new ComponentHolder();
            case 17: {
                t3 flags = r3.o.get();
                // getClass() on a null reference throws NullPointerException, so each such call
                // makes a missing holder or value fail here rather than returning null.
                flags.getClass();
                Boolean bool = t3.c.a();
                bool.getClass();
                return bool;
            }
            case 18: {
                t3 flags = r3.o.get();
                flags.getClass();
                Boolean bool = t3.b.a();
                bool.getClass();
                return bool;
            }
            case 19: {
                V2 flags = T2.o.get();
                flags.getClass();
                return V2.X.a();
            }
            case 20: {
                V2 flags = T2.o.get();
                flags.getClass();
                return V2.j.a();
            }
            case 21: {
                V2 flags = T2.o.get();
                flags.getClass();
                Long l = V2.w.a();
                l.getClass();
                return l;
            }
            case 22: {
                V2 flags = T2.o.get();
                flags.getClass();
                Long l = V2.g.a();
                l.getClass();
                return l;
            }
            case 23: {
                V2 flags = T2.o.get();
                flags.getClass();
                Long l = V2.x.a();
                l.getClass();
                return l;
            }
            case 24: {
                V2 flags = T2.o.get();
                flags.getClass();
                Long l = V2.J.a();
                l.getClass();
                return l;
            }
            case 25: {
                V2 flags = T2.o.get();
                flags.getClass();
                // Narrows the long to int by keeping its low 32 bits, so a value above
                // Integer.MAX_VALUE comes back wrapped or negative.
                return (int) V2.k.a().longValue();
            }
            case 26: {
                g3 flags = e3.o.get();
                flags.getClass();
                Boolean bool = g3.c.a();
                bool.getClass();
                return bool;
            }
            case 27: {
                W3 flags = U3.o.get();
                flags.getClass();
                Long l = W3.e.a();
                l.getClass();
                return l;
            }
            case 28: {
                W3 flags = U3.o.get();
                flags.getClass();
                Long l = W3.b.a();
                l.getClass();
                return l;
            }
            default: {
                g3 flags = e3.o.get();
                flags.getClass();
                Boolean bool = g3.d.a();
                bool.getClass();
                return bool;
            }
        }
    }

    @Override
    public Object getComponents(ComponentRegistry componentRegistry) {
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(componentRegistry);
    }

    @Override
    public Client createClient(ClientParams clientParams) {
        // Passes the four params fields straight through in this order; the SessionClient
        // constructor decides what they mean.
        return new SessionClient(clientParams.context, clientParams.name, clientParams.settings,
                clientParams.flag);
    }

    public String getBannerAdUnitId() {
        return "ca-app-pub-0000000000000000~0000000000";
    }

    @Override
    public ModuleResult resolveModule(Context context, String moduleName,
            ModuleLoader moduleLoader) {
        ModuleResult moduleResult = new ModuleResult();
        // Checks the remote version first and reads the local one only when the remote is 0. For
        // example, remote 0 and local 5 give selection -1 with localVersion 5, while remote 3
        // gives selection 1 and localVersion is never read.
        int remoteVersion = moduleLoader.loadRemoteVersion(context, moduleName, true);
        moduleResult.remoteVersion = remoteVersion;
        if (remoteVersion != 0) {
            moduleResult.selection = 1;
        } else {
            int localVersion = moduleLoader.loadLocalVersion(context, moduleName);
            moduleResult.localVersion = localVersion;
            // When both versions are 0, selection is not assigned here and keeps whatever
            // ModuleResult starts with.
            if (localVersion != 0) {
                moduleResult.selection = -1;
            }
        }
        return moduleResult;
    }

    public String getInterstitialAdUnitId() {
        return "ca-app-pub-0000000000000000/0000000000";
    }

    public String getNullValueA() {
        return null;
    }

    public String getDatabasePath() {
        // Builds the path from getPackageName, giving
        // "/data/data/com.example.koreanvietnamesedictionaries/databases/".
        return "/data/data/" + getPackageName() + "/databases/";
    }

    public String getNullValueB() {
        return null;
    }

    public DictionaryType getDictionaryType() {
        return DictionaryType.DICTIONARY_KO_VI;
    }

    public String getFirstLetter() {
        return "ㄱ";
    }

    public int getMinVersion() {
        return 1;
    }

    @Override
    public boolean startDownload(String url) {
        // Returns true as soon as start() returns, so the result says nothing about whether the
        // download succeeds.
        new DownloadTask(url, 1).start();
        return true;
    }

    @Override
    public void fetchAppSetId(Object holder, Object task) {
        try {
            // A wrong argument type throws ClassCastException, which the outer catch rethrows
            // unchanged.
            AppSetBinder appSetHolder = (AppSetHolder) holder;
            TaskSource taskSource = (TaskSource) task;
            AppSetService appSetService = (AppSetService) appSetHolder.getService();
            AppSetCallback appSetCallback = new AppSetCallback(taskSource);
            // The request is written in a fixed order: interface token, int 1, a header opened and
            // closed by ParcelWriter, then the callback binder. The service reads fields in this
            // order, so reordering these writes breaks the call.
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
            data.writeInt(1);
            ParcelWriter.finishHeader(data, ParcelWriter.beginHeader(data, 20293));
            data.writeStrongBinder(appSetCallback);
            Parcel reply = Parcel.obtain();
            try {
                // Flags 0 make this a blocking call. readException rethrows any exception
                // reported by the service.
                appSetService.binder.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
                reply.readException();
                // Both parcels are recycled on the success path and on the failure path, so
                // neither is reused while still holding data.
                data.recycle();
                reply.recycle();
            } catch (Throwable failure) {
                data.recycle();
                reply.recycle();
                throw failure;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; its RuntimeException return type only lets this be
            // written as a throw, so checked exceptions leave undeclared and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    public String getPackageName() {
        return "com.example.koreanvietnamesedictionaries";
    }

    public int getMaxRetries() {
        return 6;
    }

    public String getEmptyText() {
        return "";
    }

    public String getExitPrompt() {
        return "nhấn một lần nữa để thoát";
    }

    public String getKoreanDictionaryList() {
        return "KO:VI, KO:KO";
    }

    public String getVietnameseDictionaryList() {
        return "VI:KO, VI:VI";
    }

    public String getLoadingText() {
        return "tải dữ liệu ...";
    }

    public String getDictionaryTitle() {
        return "Từ điển";
    }

    public String getPrivacyTitle() {
        return "Sự riêng tư";
    }

    public String getSettingsTitle() {
        return "Cài đặt";
    }

    public String getMenuTitle() {
        return "Hàn";
    }

    public String getPreferencesTitle() {
        return "Cài đặt";
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
