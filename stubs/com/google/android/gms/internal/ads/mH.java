package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the ads SDK's audio capabilities: what a broadcast reported, for the attributes and
 * device they were asked for.
 */
public class mH {
    public final Intent a;
    public final DD b;
    public final rH c;

    public mH(Intent intent, DD attributes, rH device) {
        this.a = intent;
        this.b = attributes;
        this.c = device;
    }

    public static mH c(Context context, Intent intent, DD attributes, rH device) {
        return new mH(intent, attributes, device);
    }
}
