package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's flag names: K9 turns the shared preferences sync on, P9 names the
 * preference files to follow (a JSON map of file name to keys).
 */
public final class F7 {
    public static final String K9 = "gads:sdk_shared_prefs_sync:enabled";
    public static final String P9 = "gads:sdk_shared_prefs_sync:files";
}
