/*
 * Scales each ViewPager2 page by its distance from the centre, so neighbouring pages show smaller
 * than the current one.
 */
package transform;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Shrinks the pages beside the current one, so that they show smaller at its sides.
 */
public final class SlideTransformer implements ViewPager2.PageTransformer {
    public SlideTransformer(int kind) {
    }

    @Override
    public void transformPage(View page, float position) {
        // Position 0 is the current page at full size; one page away or more is 85 %.
        float scale = 1f - 0.15f * Math.min(1f, Math.abs(position));
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
