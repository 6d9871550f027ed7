package com.google.android.gms.internal.ads;

import adsfuture.PendingValue;

import java.util.Map;

/**
 * Stand-in for the ads SDK's message helpers: s and t answer the native ad's requests for view
 * signals and click data by sending the page its answer.
 */
public final class y9 {
    public static final z9 s = (source, params) -> ((Xe) source).sent.add("viewSignals");
    public static final z9 t = (source, params) -> ((Xe) source).sent.add("clickMeta");

    /**
     * The click's URL, ready at once.
     */
    public static PendingValue a(Xe view, String url) {
        PendingValue value = new PendingValue();
        value.set(url);
        return value;
    }

    /**
     * Hands the click message to the click handler.
     */
    public static void b(Map params, Lj clickHandler) {
        clickHandler.clicks.add(params);
    }
}
