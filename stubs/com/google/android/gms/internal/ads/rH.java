package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's audio output device, which a capabilities receiver (gc) keeps.
 */
public class rH {
}
