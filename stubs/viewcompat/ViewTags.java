package viewcompat;

import android.view.View;

import java.util.WeakHashMap;

/**
 * Stand-in for ViewCompat's registry of views (androidx.core is not served here): each view's insets
 * listener, held no longer than the view.
 */
public final class ViewTags {
    public static final WeakHashMap<View, View.OnApplyWindowInsetsListener> registry = new WeakHashMap<>();
}
