package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.Map;

/**
 * Stand-in for the ads SDK's click handler: the click messages it was given.
 */
public class Lj {
    public final ArrayList<Map> clicks = new ArrayList<>();
}
