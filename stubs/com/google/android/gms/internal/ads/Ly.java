package com.google.android.gms.internal.ads;

import adsfuture.PendingValue;

/**
 * Stand-in for the ads SDK's async step: from an input, a pending value.
 */
public interface Ly {
    PendingValue l(Object input) throws cf;
}
