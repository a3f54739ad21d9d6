// Stand-in for the measurement flags of Google Play services, which are not served.
package com.google.android.gms.internal.measurement;

/**
 * A flag whose a() gives its current value; a caller can set it.
 */
public final class Flag<T> {

    private volatile T value;

    public Flag(T value) {
        this.value = value;
    }

    public T a() {
        return value;
    }

    public void set(T value) {
        this.value = value;
    }
}
