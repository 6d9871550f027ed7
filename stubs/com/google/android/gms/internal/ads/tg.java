package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's ad adapter; a click task only carries it.
 */
public class tg {
}
