/*
 * Mutable holder of the four values a ClientFactory needs; fields stay null or false until set.
 */
package clients;

import android.content.Context;

import prefs.Settings;

/**
 * Set by whoever asks ClientFactory for a client.
 */
public final class ClientParams {

    public boolean flag;
    public String name;
    public Context context;
    public Settings settings;
}
