// Stand-in for the measurement flags of Google Play services, which are not served.
package com.google.android.gms.internal.measurement;

public final class V2 {

    public static final Flag<String> X = new Flag<>("flag X");
    public static final Flag<String> j = new Flag<>("flag j");
    public static final Flag<Long> w = new Flag<>(1L);
    public static final Flag<Long> g = new Flag<>(2L);
    public static final Flag<Long> x = new Flag<>(3L);
    public static final Flag<Long> J = new Flag<>(4L);
    public static final Flag<Long> k = new Flag<>(5L);
}
