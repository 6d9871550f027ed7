package com.google.android.gms.internal.ads;

import java.util.Map;

/**
 * Stand-in for the ads SDK's handler of a message (a GMSG) from an ad's page.
 */
public interface z9 {
    void d(Object source, Map params);
}
