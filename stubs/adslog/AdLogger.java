package adslog;

import android.util.Log;

/**
 * Stand-in for the ads SDK's logger: warnings go to the platform log.
 */
public final class AdLogger {
    public static void warn(String message) {
        Log.w("Ads", message);
    }
}
