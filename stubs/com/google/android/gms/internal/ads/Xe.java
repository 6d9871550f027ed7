package com.google.android.gms.internal.ads;

import adsclient.AdSizeConfig;

import adsformat.SizeSpec;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Stand-in for the ads SDK's ad web view (no page is rendered): it keeps its message handlers, the
 * content it loads, its size and what it sent the page, and tells its client's listener y when the
 * content has loaded.
 */
public class Xe {
    public interface LoadListener {
        void a(Xe view);
    }

    public static class Client {
        public Object[] wiring;
        public boolean standardHandlers;
        public LoadListener y;

        public void l(Object... wiring) {
            this.wiring = wiring;
        }
    }

    /**
     * Stand-in for the ads SDK's web view factory.
     */
    public static class Factory {
        private final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        public Xe a(AdSizeConfig size, jt config, lt response) {
            return new Xe(context);
        }
    }

    public final Context context;
    public final HashMap<String, z9> handlers = new HashMap<>();
    public final ArrayList<String> sent = new ArrayList<>();
    public String content;
    public String baseUrl;
    public SizeSpec size;
    private final Client client = new Client();

    public Xe(Context context) {
        this.context = context;
    }

    public Client K() {
        return client;
    }

    public void U0(String name, z9 handler) {
        handlers.put(name, handler);
    }

    public void J0(SizeSpec size) {
        this.size = size;
    }

    public void c1(String content, String baseUrl) {
        this.content = content;
        this.baseUrl = baseUrl;
        if (client.y != null) {
            client.y.a(this);
        }
    }
}
