/*
 * Pads a view by the system bar insets each time insets are applied, so content drawn behind the
 * bars stays clear of them.
 */
package insets;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

/**
 * A screen's insets listener: pads its root view by the system bars, which the screen is laid out
 * behind.
 */
public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    public InsetsListener(int kind) {
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        Insets bars = insets.getInsets(WindowInsets.Type.systemBars());
        // This replaces any padding set in the layout. With a 24 px status bar and a 48 px
        // navigation bar, the padding becomes 0, 24, 0, 48.
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        // Returning the insets unconsumed lets child views still receive them.
        return insets;
    }
}
