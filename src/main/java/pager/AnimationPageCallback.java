/*
 * Copies each selected page index into MainChargingAnimation.currentPage, which the skip button
 * later stores as the alert style.
 */
package pager;

import androidx.viewpager2.widget.ViewPager2;

import com.project.batteryinfo.MainChargingAnimation;

/**
 * Keeps the charging animation screen's currentPage at the selected page.
 */
public final class AnimationPageCallback extends ViewPager2.OnPageChangeCallback {
    public final MainChargingAnimation animation;

    public AnimationPageCallback(MainChargingAnimation animation) {
        this.animation = animation;
    }

    @Override
    public void onPageSelected(int position) {
        // Selection includes swipes as well as pages set from code, so currentPage follows
        // whichever page is shown.
        animation.currentPage = position;
    }
}
