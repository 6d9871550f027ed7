package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's audio attributes, which a capabilities receiver (gc) keeps.
 */
public class DD {
}
