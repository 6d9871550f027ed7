package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's decoder info: a is the decoder's name.
 */
public class iI {
    public final String a;

    public iI(String name) {
        this.a = name;
    }
}
