/*
 * Client that keeps the context, name, settings and flag taken from ClientParams, all fixed at
 * construction; it adds no behavior of its own.
 */
package clientimpl;

import android.content.Context;

import clients.Client;

import prefs.Settings;

public final class SessionClient implements Client {

    public final Context context;
    public final String name;
    public final Settings settings;
    public final boolean flag;

    public SessionClient(Context context, String name, Settings settings, boolean flag) {
        this.context = context;
        this.name = name;
        this.settings = settings;
        this.flag = flag;
    }
}
