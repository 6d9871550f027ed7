/*
 * Message handler with two modes, fixed by which constructor runs. Mode 0 forwards each message to
 * a handler while a weakly held target is alive; once that target is collected, it passes its name
 * and itself to the registry's d instead. Mode 1 handles a click message: it reads the URL from
 * param "u", resolves it through y9.a, and when that pending value completes, runs a cc task on
 * the Pd.a executor.
 */
package com.google.android.gms.internal.ads;

import adsfuture.PendingValue;

import adslog.AdLogger;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class Il implements z9 {
    /**
     * 0 means weak-reference forwarder and 1 means click handler; it decides how t, u, v and w are
     * cast in d, since the two constructors fill them differently.
     */
    public final int s;
    public final Object t;
    public final Object u;
    public final Object v;
    public final Object w;

    public Il(Jl registry, WeakReference reference, String name, z9 handler) {
        this.s = 0;
        this.w = registry;
        this.t = reference;
        this.u = name;
        this.v = handler;
    }

    public Il(Lj clickHandler, tg adapter, Bu config, vo tracker) {
        this.s = 1;
        this.t = clickHandler;
        this.u = adapter;
        this.v = config;
        this.w = tracker;
    }

    @Override
    public final void d(Object source, Map params) {
        switch (this.s) {
            case 0:
                WeakReference reference = (WeakReference) this.t;
                Object target = reference.get();
                // The target was garbage-collected, so the message is not forwarded.
                if (target == null) {
                    ((Jl) this.w).d((String) this.u, this);
                } else {
                    ((z9) this.v).d(target, params);
                }

                return;
            default:
                Xe webView = (Xe) source;
                y9.b(params, (Lj) this.t);
                String url = (String) params.get("u");
                // Without a URL, nothing is resolved or scheduled.
                if (url == null) {
                    AdLogger.warn("URL missing from click GMSG.");
                    return;
                } else {
                    PendingValue future = y9.a(webView, url);
                    tg adapter = (tg) this.u;
                    vo tracker = (vo) this.w;
                    Bu config = (Bu) this.v;
                    Od executor = Pd.a;
                    cc clickTask = new cc(webView, adapter, config, tracker, 13, false);
                    // The click task runs only after future completes, on the Pd.a executor, not
                    // on the calling thread.
                    future.addListener(new Xy(future, 0, clickTask), executor);
                    return;
                }
        }
    }
}
