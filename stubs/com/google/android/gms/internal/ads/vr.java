package com.google.android.gms.internal.ads;

import android.os.Build;

/**
 * Stand-in for the ads SDK's device facts: a is the SDK level.
 */
public final class vr {
    public static final int a = Build.VERSION.SDK_INT;
}
