package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's executors: a runs tasks directly.
 */
public final class Pd {
    public static final Od a = new Od();
}
