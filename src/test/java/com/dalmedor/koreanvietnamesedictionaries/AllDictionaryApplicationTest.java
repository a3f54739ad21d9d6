/*
 * Tests the application start: Robolectric builds the application and calls its onCreate before
 * each test, which is expected to create AppSession.instance with a variant 1 config and seed
 * default preferences. Calling onCreate again plays a later launch, which must neither overwrite
 * stored preferences nor replace the config of a session that already exists.
 */
package com.dalmedor.koreanvietnamesedictionaries;

import static org.junit.Assert.*;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import app.config.AppConfig;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import session.AppSession;

@RunWith(RobolectricTestRunner.class)
public class AllDictionaryApplicationTest {

    @After
    public void clearSession() {
        // AppSession.instance is static, so it is cleared after each test and the next test's
        // start makes its own session.
        AppSession.instance = null;
    }

    private static SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    @Test
    public void startMakesSessionAndSeedsPreferences() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof AllDictionaryApplication);
        assertEquals(1, AppSession.instance.config.variant);

        SharedPreferences prefs = preferences();
        assertEquals("133117,133113,131321,131311,131312,101020,101019,131111,131113,131314,"
                        + "131316,132411,132412,101011,101012,101015,133112",
                prefs.getString("NEW_A_B_ENGINE_CODE_LIST", null));
        assertEquals("311317,311313,101020,101019,311312,313112",
                prefs.getString("NEW_B_A_ENGINE_CODE_LIST", null));
        assertTrue(prefs.getBoolean("AUTODELETE_WORD", false));
        assertTrue(prefs.getBoolean("AUTOPLAY_PRONUNCIATION", false));
        assertFalse(prefs.getBoolean("VIBRATE_ON_CLICK", true));
        assertTrue(prefs.getBoolean("USING_PAGING", false));
        assertTrue(prefs.getBoolean("VERSION_1900", false));
    }

    @Test
    public void laterLaunchKeepsWhatTheUserChanged() {
        // commit writes synchronously, so the change is stored before onCreate runs again.
        preferences().edit().putBoolean("AUTODELETE_WORD", false).commit();

        RuntimeEnvironment.getApplication().onCreate();

        // The seeding is expected not to overwrite a value that is already stored.
        assertFalse(preferences().getBoolean("AUTODELETE_WORD", true));
    }

    @Test
    public void existingSessionKeepsItsConfig() {
        AppConfig config = new AppConfig(7);
        // Replaces the config of the session the start made; the second onCreate must keep it
        // rather than build a new one.
        AppSession.instance.config = config;

        RuntimeEnvironment.getApplication().onCreate();

        assertSame(config, AppSession.instance.config);
    }
}
