// Stand-in for the measurement flags of Google Play services, which are not served.
package com.google.android.gms.internal.measurement;

public final class W3 {

    public static final Flag<Long> e = new Flag<>(6L);
    public static final Flag<Long> b = new Flag<>(7L);
}
