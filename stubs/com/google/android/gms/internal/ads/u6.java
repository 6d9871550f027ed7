package com.google.android.gms.internal.ads;

import adsfuture.PendingValue;

/**
 * Stand-in for the ads SDK's pending web view: ready with the view once its content has loaded.
 */
public class u6 extends PendingValue {
    public final Xe view;

    public u6(Xe view) {
        this.view = view;
    }
}
