/*
 * Runs once per process at app start and makes sure a shared AppSession exists, built with an
 * AppConfig of variant 1. On the first launch, it then writes default preferences: two comma-free
 * engine code lists and four boolean settings. It also stores the VERSION_1900 marker so later
 * launches skip this step.
 */
package com.dalmedor.koreanvietnamesedictionaries;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import codes.EngineCodes;

import app.config.AppConfig;

import session.AppSession;

import text.ListBuilder;

public class AllDictionaryApplication extends Application
{
    @Override
    public final void onCreate()
    {
        super.onCreate();

        // The session is fully built, config included, before being published to
        // AppSession.instance, so a reader never sees it without a config.
        if(AppSession.instance == null)
        {
            AppSession session = new AppSession(2, false);
            session.config = new AppConfig(1);
            AppSession.instance = session;
        }
        final SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);

        SharedPreferences.Editor editor = sharedPref.edit();

        final String FIRST_VERSION_CODE_STR = "VERSION_1900";
        // Defaults to false when the key is absent, which marks a fresh install or one that has
        // not yet been set up.
        boolean isFirstVersion = sharedPref.getBoolean(FIRST_VERSION_CODE_STR, false);

        if(!isFirstVersion)
        {
            final String A_B_ENGINE_CODE_STR = "NEW_A_B_ENGINE_CODE_LIST";
            final String B_A_ENGINE_CODE_STR = "NEW_B_A_ENGINE_CODE_LIST";

            //-----------A to B Dictionary---------------------
            StringBuilder aBCodes = new StringBuilder("");
            // Each step passes the builder through EngineCodes.appendCode and then
            // ListBuilder.appendSeparator, so the order of these lines is the order stored. The
            // first list gets 17 codes in all.
            aBCodes = ListBuilder.appendSeparator(EngineCodes.appendCode(133117, aBCodes));
            aBCodes = ListBuilder.appendSeparator(EngineCodes.appendCode(133113, aBCodes));
            aBCodes = ListBuilder.appendSeparator(EngineCodes.appendCode(131321, aBCodes));
            aBCodes = ListBuilder.appendSeparator(EngineCodes.appendCode(131311, aBCodes));
            aBCodes = ListBuilder.appendSeparator(EngineCodes.appendCode(131312, aBCodes));
            aBCodes = ListBuilder.appendSeparator(EngineCodes.appendCode(101020, aBCodes));
            aBCodes = ListBuilder.appendSeparator(EngineCodes.appendCode(101019, aBCodes));
            aBCodes = ListBuilder.appendSeparator(EngineCodes.appendCode(131111, aBCodes));
            aBCodes = ListBuilder.appendSeparator(EngineCodes.appendCode(131113, aBCodes));
            aBCodes = ListBuilder.appendSeparator(EngineCodes.appendCode(131314, aBCodes));
            aBCodes = ListBuilder.appendSeparator(EngineCodes.appendCode(131316, aBCodes));
            aBCodes = ListBuilder.appendSeparator(EngineCodes.appendCode(132411, aBCodes));
            aBCodes = ListBuilder.appendSeparator(EngineCodes.appendCode(132412, aBCodes));
            aBCodes = ListBuilder.appendSeparator(EngineCodes.appendCode(101011, aBCodes));
            aBCodes = ListBuilder.appendSeparator(EngineCodes.appendCode(101012, aBCodes));
            aBCodes = ListBuilder.appendSeparator(EngineCodes.appendCode(101015, aBCodes));
            //--------------------------------------------------

            editor.putString(A_B_ENGINE_CODE_STR, aBCodes.append(Integer.toString(133112)).toString());

            //------------B to A Dictionary---------------------
            StringBuilder bACodes = new StringBuilder("");
            bACodes = ListBuilder.appendSeparator(EngineCodes.appendCode(311317, bACodes));
            bACodes = ListBuilder.appendSeparator(EngineCodes.appendCode(311313, bACodes));
            bACodes = ListBuilder.appendSeparator(EngineCodes.appendCode(101020, bACodes));
            bACodes = ListBuilder.appendSeparator(EngineCodes.appendCode(101019, bACodes));
            bACodes = ListBuilder.appendSeparator(EngineCodes.appendCode(311312, bACodes));
            //--------------------------------------------------

            editor.putString(B_A_ENGINE_CODE_STR, bACodes.append(Integer.toString(313112)).toString());
            editor.putBoolean("AUTODELETE_WORD", true);
            editor.putBoolean("AUTOPLAY_PRONUNCIATION", true);
            editor.putBoolean("VIBRATE_ON_CLICK", false);
            editor.putBoolean("USING_PAGING", true);
            // The marker goes in the same editor as the defaults, so one apply() stores them
            // together. If the process dies before apply runs, none are saved and the next launch
            // writes them again.
            editor.putBoolean(FIRST_VERSION_CODE_STR, true);
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so onCreate does not block on I/O.
            editor.apply();
        }

    }
}
