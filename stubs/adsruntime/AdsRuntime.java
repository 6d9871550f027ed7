package adsruntime;

import prefs.sync.StringMaps;

/**
 * Stand-in for the ads SDK's runtime: the current one, and its parser of string maps.
 */
public final class AdsRuntime {
    public static final AdsRuntime current = new AdsRuntime();
    public final StringMaps stringMaps = new StringMaps();
}
