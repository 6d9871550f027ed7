package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's timeline window: a is its uid, and m the uid that stands for a single
 * window.
 */
public class Td {
    public static final Object m = new Object();
    public Object a;
}
