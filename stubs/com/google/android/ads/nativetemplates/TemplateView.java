package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the native ad template (the ads SDK is not rebuilt here): the frame a native ad
 * would fill. No ad is ever served, so it stays empty.
 */
public class TemplateView extends FrameLayout {
    /**
     * Inflates no template layout, unlike the real TemplateView.
     */
    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
