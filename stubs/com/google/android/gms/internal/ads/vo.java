package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's click tracker; a click task only carries it.
 */
public class vo {
}
