package com.google.android.gms.internal.ads;

import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for the ads SDK's click task: it opens the clicked URL from the ad's web view.
 */
public class cc {
    public final Xe view;
    public final tg adapter;
    public final Bu config;
    public final vo tracker;

    public cc(Xe view, tg adapter, Bu config, vo tracker, int kind, boolean fromNative) {
        this.view = view;
        this.adapter = adapter;
        this.config = config;
        this.tracker = tracker;
    }

    public void b(Object url) {
        view.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse((String) url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
