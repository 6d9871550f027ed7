package com.google.android.gms.internal.ads;

/**
 * Stand-in for an ads SDK component that a broadcast hands a code through c(int): it keeps each code.
 */
public class M5 {
    public final java.util.ArrayList<Integer> codes = new java.util.ArrayList<>();

    public void c(int code) {
        codes.add(code);
    }
}
