package analytics;

import android.util.Log;

/**
 * Stand-in for the analytics service's log (not rebuilt here): errors go to the platform log.
 */
public class AnalyticsLog {
    public final Channel errors = new Channel();

    public static class Channel {
        public void log(String message) {
            Log.e("Measurement", message);
        }

        public void logWithArg(Object arg, String message) {
            Log.e("Measurement", message + ": " + arg);
        }
    }
}
