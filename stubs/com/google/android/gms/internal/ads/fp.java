package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's network type monitor: i reports the current network type (0 unknown,
 * 1 offline, 2 Wi-Fi, 3 2G, 4 3G, 5 4G, 6 other mobile, 7 Ethernet, 8 other, 9 5G).
 */
public class fp {
    public int networkType;

    public static void i(fp monitor, int networkType) {
        monitor.networkType = networkType;
    }
}
