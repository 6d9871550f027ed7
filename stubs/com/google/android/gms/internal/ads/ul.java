package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Stand-in for the ads SDK's web view loader: its options a (a.b names a renderer of its own), web
 * view factory c, listeners d, context e and what its views are wired with (f, g, h).
 */
public class ul {
    public static class Options {
        public Object b;
    }

    public final Options a = new Options();
    public final Xe.Factory c;
    public final ml.Listeners d = new ml.Listeners();
    public final Context e;
    public Object f;
    public Object g;
    public Object h;
    public Xe customView;

    public ul(Context context) {
        this.e = context;
        this.c = new Xe.Factory(context);
    }

    /**
     * Keeps the view that its own renderer draws.
     */
    public void a(Xe view) {
        customView = view;
    }

    /**
     * Gives a wired view the standard message handlers.
     */
    public static void b(Xe view) {
        view.K().standardHandlers = true;
    }
}
