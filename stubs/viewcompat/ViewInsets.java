package viewcompat;

import android.view.View;

/**
 * Stand-in for ViewCompat's insets listener registration (androidx.core is not served here).
 */
public final class ViewInsets {
    public static void setListener(View view, View.OnApplyWindowInsetsListener listener) {
        // Unlike ViewCompat, this passes the platform listener to the view without wrapping it.
        view.setOnApplyWindowInsetsListener(listener);
    }
}
