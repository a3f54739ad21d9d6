/*
 * Holds the process-wide session; instance is volatile so a session published on one thread is
 * seen by others, and config can be replaced after construction.
 */
package session;

import app.config.AppConfig;

/**
 * The app's session. AllDictionaryApplication creates it once a process and keeps it in instance.
 */
public final class AppSession {

    public static volatile AppSession instance;

    public final int mode;
    public final boolean flag;

    public AppConfig config;

    public AppSession(int mode, boolean flag) {
        this.mode = mode;
        this.flag = flag;
    }
}
