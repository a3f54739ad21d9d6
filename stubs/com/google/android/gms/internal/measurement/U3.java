// Stand-in for the measurement flags of Google Play services, which are not served.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class U3 {

    public static final Supplier<W3> o = W3::new;
}
