package com.google.android.gms.internal.ads;

/**
 * Stand-in for an ads SDK component that a broadcast pokes through c(): it counts the calls.
 */
public class k5 {
    public int calls;

    public void c() {
        calls++;
    }
}
