package analytics;

import android.os.Looper;

/**
 * Stand-in for Play services' thread utilities (not rebuilt here).
 */
public final class Threads {
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
