package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's failure of an async step.
 */
public class cf extends Exception {
}
