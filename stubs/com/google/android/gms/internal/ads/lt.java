package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's ad response, handed to the web view factory.
 */
public class lt {
}
