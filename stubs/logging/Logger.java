package logging;

import android.util.Log;

/**
 * Stand-in for WorkManager's logger (WorkManager is not served here): debug lines go to the
 * platform log.
 */
public final class Logger {
    private static final Logger INSTANCE = new Logger();

    public static String makeTag(String name) {
        // WorkManager prefixes its tags with WM-; this stub keeps the name.
        return name;
    }

    public static Logger get() {
        return INSTANCE;
    }

    public void debug(String tag, String message, Throwable... throwables) {
        Log.d(tag, message, throwables.length > 0 ? throwables[0] : null);
    }
}
