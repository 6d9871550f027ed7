package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Stand-in for the ads SDK's native ad web view owner: its context, web view factory j, listeners l
 * and what its views are wired with (m, n, o).
 */
public class ml {
    public static class Listeners {
        public final Kl a = new Kl();
    }

    public final Context a;
    public final Xe.Factory j;
    public final Listeners l = new Listeners();
    public Object m;
    public Object n;
    public Object o;

    public ml(Context context) {
        this.a = context;
        this.j = new Xe.Factory(context);
    }
}
