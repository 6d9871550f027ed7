/*
 * This stub's Toolbar extends FrameLayout, unlike AppCompat's Toolbar, which extends ViewGroup.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

import widgets.ExpandedItemPresenter;

/**
 * Stand-in for AppCompat's Toolbar (not served here): g0 presents the menu item whose action view
 * is expanded in it.
 */
public class Toolbar extends FrameLayout {
    public ExpandedItemPresenter g0;

    public Toolbar(Context context) {
        super(context);
    }
}
