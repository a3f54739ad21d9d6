// Stand-in for the measurement flags of Google Play services, which are not served.
package com.google.android.gms.internal.measurement;

public final class g3 {

    public static final Flag<Boolean> c = new Flag<>(true);
    public static final Flag<Boolean> d = new Flag<>(false);
}
