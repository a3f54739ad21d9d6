// Stand-in for the measurement flags of Google Play services, which are not served.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class T2 {

    public static final Supplier<V2> o = V2::new;
}
