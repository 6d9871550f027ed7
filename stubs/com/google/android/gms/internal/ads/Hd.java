package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's timeline period: b is its uid.
 */
public class Hd {
    public Object b;
}
