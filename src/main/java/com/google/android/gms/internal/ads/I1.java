/*
 * Immutable holder of a long and an int, fixed at construction; note the constructor takes the int
 * first and the long second.
 */
package com.google.android.gms.internal.ads;

public final class I1 {
    public final long a;
    public final int b;

    public I1(int intValue, long longValue) {
        this.a = longValue;
        this.b = intValue;
    }
}
