package display;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;

/**
 * Stand-in for AndroidX's EdgeToEdge (androidx.activity is not served here): the window is laid out
 * behind the system bars, which it makes transparent.
 */
public final class EdgeLayout {
    public static void enable(Activity activity) {
        Window window = activity.getWindow();
        window.setDecorFitsSystemWindows(false);
        window.setStatusBarColor(Color.TRANSPARENT);
        // AndroidX instead gives the navigation bar a scrim by default.
        window.setNavigationBarColor(Color.TRANSPARENT);
    }
}
