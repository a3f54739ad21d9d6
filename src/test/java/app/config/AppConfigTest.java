/*
 * Robolectric tests that pin down AppConfig from outside: its fixed texts and settings, the
 * main-thread check, which flag each variant number reads, and its component, client, module and
 * download entry points. Each test builds its own AppConfig from a variant number, while the flags
 * are static fields, so setting one changes what every AppConfig of that variant reads.
 */
package app.config;

import static org.junit.Assert.*;

import android.content.Context;
import clientimpl.SessionClient;
import clients.ClientParams;
import com.google.android.gms.internal.measurement.Flag;
import com.google.android.gms.internal.measurement.V2;
import com.google.android.gms.internal.measurement.W3;
import com.google.android.gms.internal.measurement.g3;
import com.google.android.gms.internal.measurement.t3;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;
import com.sun.net.httpserver.HttpServer;
import components.ComponentHolder;
import container.ComponentRegistry;
import dictionary.DictionaryType;
import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import loader.ModuleLoader;
import modules.ModuleResult;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import prefs.Settings;
import source.ConfigSource;

@RunWith(RobolectricTestRunner.class)
public class AppConfigTest {

    @Test
    public void givesFixedTextsAndSettings() {
        AppConfig config = new AppConfig(1);
        assertEquals("ko", config.getKoreanCode());
        assertEquals(31, config.getVietnameseNumber());
        assertEquals("Từ điển", config.getDictionaryTitle());
        assertEquals("ca-app-pub-0000000000000000/0000000000", config.getInterstitialAdUnitId());
        assertEquals("/data/data/com.example.koreanvietnamesedictionaries/databases/",
                config.getDatabasePath());
        assertEquals(DictionaryType.DICTIONARY_KO_VI, config.getDictionaryType());
    }

    @Test
    public void isMainThreadOnlyOnTheMainThread() throws InterruptedException {
        // Robolectric runs the test method on the main looper's thread, so this holds on the test
        // thread itself.
        assertTrue(AppConfig.isMainThread());
        // Starts true, so only a false written by the other thread lets the assertion pass.
        AtomicBoolean onOtherThread = new AtomicBoolean(true);
        Thread thread = new Thread(() -> onOtherThread.set(AppConfig.isMainThread()));
        thread.start();
        thread.join();
        assertFalse(onOtherThread.get());
    }

    @SafeVarargs
    private static <T> void assertReads(int variant, Flag<T> flag, T... values) {
        for (T value : values) {
            flag.set(value);
            assertEquals("variant " + variant, value, new AppConfig(variant).getConfigValue());
        }
    }

    @Test
    public void configValueComesFromTheVariantsFlag() {
        // Variant 15 gives a ComponentHolder, and assertNotSame expects a new one on every call.
        Object holder = new AppConfig(15).getConfigValue();
        assertTrue(holder instanceof ComponentHolder);
        assertNotSame(holder, new AppConfig(15).getConfigValue());
        assertReads(17, t3.c, true, false);
        assertReads(18, t3.b, true, false);
        assertReads(19, V2.X, "a");
        assertReads(20, V2.j, "b");
        assertReads(21, V2.w, 10L);
        assertReads(22, V2.g, 11L);
        assertReads(23, V2.x, 12L);
        assertReads(24, V2.J, 13L);
        assertReads(26, g3.c, true, false);
        assertReads(27, W3.e, 14L);
        assertReads(28, W3.b, 15L);
        // Variants 0 and 1 both read the same boolean flag, g3.d.
        assertReads(0, g3.d, true, false);
        assertReads(1, g3.d, true, false);
    }

    @Test
    public void variant25KeepsTheLow32BitsAndNullFlagsThrow() {
        // 4294967297 is 2^32 + 1, so keeping the low 32 bits leaves 1; the int 1 boxes to Integer,
        // so the value must come back as an Integer, not a Long.
        V2.k.set(4294967297L);
        assertEquals(1, new AppConfig(25).getConfigValue());
        V2.k.set(null);
        // A null long flag is expected to end in NullPointerException rather than a null config
        // value.
        assertThrows(NullPointerException.class, () -> new AppConfig(25).getConfigValue());
    }

    @Test
    public void configSourceIsValidated() {
        // The cast selects the ConfigSource constructor for the null argument; null must throw,
        // and a real source gives variant 0.
        assertThrows(NullPointerException.class, () -> new AppConfig((ConfigSource) null));
        assertEquals(0, new AppConfig(new ConfigSource()).variant);
    }

    @Test
    public void getComponentsGivesAConnectorForTheRegistry() {
        ComponentRegistry registry = new ComponentRegistry();
        Object connector = new AppConfig(1).getComponents(registry);
        // The connector must carry the exact registry passed in, checked by identity.
        assertSame(registry, ((AnalyticsConnectorRegistrar.Connector) connector).registry);
    }

    @Test
    public void createClientGivesASessionClientFromTheParams() {
        ClientParams params = new ClientParams();
        params.flag = true;
        params.name = "dictionary";
        params.context = RuntimeEnvironment.getApplication();
        params.settings = new Settings();

        // createClient is expected to move each ClientParams field into the SessionClient; the
        // same-instance checks show context and settings are passed along as they are.
        SessionClient client = (SessionClient) new AppConfig(1).createClient(params);

        assertSame(params.context, client.context);
        assertEquals("dictionary", client.name);
        assertSame(params.settings, client.settings);
        assertTrue(client.flag);
    }

    /**
     * Returns fixed versions and records in localRead whether the local version was asked for.
     */
    private static final class FixedLoader implements ModuleLoader {
        final int remote;
        final int local;
        boolean localRead;

        FixedLoader(int remote, int local) {
            this.remote = remote;
            this.local = local;
        }

        public int loadRemoteVersion(Context context, String moduleName, boolean flag) {
            return remote;
        }

        public int loadLocalVersion(Context context, String moduleName) {
            localRead = true;
            return local;
        }
    }

    @Test
    public void resolveModulePrefersRemoteThenLocal() {
        Context context = RuntimeEnvironment.getApplication();
        AppConfig config = new AppConfig(1);

        FixedLoader remote = new FixedLoader(3, 2);
        // Remote version 3 wins with selection 1, and here the local version is never read.
        ModuleResult result = config.resolveModule(context, "words", remote);
        assertEquals(1, result.selection);
        assertEquals(3, result.remoteVersion);
        assertFalse(remote.localRead);

        // Remote 0 falls back to local version 2, giving selection -1.
        result = config.resolveModule(context, "words", new FixedLoader(0, 2));
        assertEquals(-1, result.selection);
        assertEquals(2, result.localVersion);

        // With both versions 0 no module is chosen and selection is 0.
        result = config.resolveModule(context, "words", new FixedLoader(0, 0));
        assertEquals(0, result.selection);
    }

    @Test
    public void startDownloadRequestsTheUrl() throws Exception {
        CountDownLatch requested = new CountDownLatch(1);
        // Port 0 lets the system pick a free port, read back from getAddress below.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/words", exchange -> {
            // A response length of -1 sends the headers with no body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
            // The latch opens only after the handler has answered, so it proves the request
            // arrived.
            requested.countDown();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/words";
            // The request may finish after startDownload returns, so the test waits on the latch
            // for up to 10 seconds.
            assertTrue(new AppConfig(1).startDownload(url));
            assertTrue(requested.await(10, TimeUnit.SECONDS));
        } finally {
            // Stops the server even when an assertion fails, so its port is freed.
            server.stop(0);
        }
    }
}
