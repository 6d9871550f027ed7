package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's ad event listener that a web view's client is wired to.
 */
public class Kl {
}
