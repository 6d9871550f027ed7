/*
 * Handles the two buttons on the charging animation screen. Kind 0 reads the page that
 * AnimationPageCallback keeps in currentPage and stores it as the chosen style before opening
 * MainSettingAlert. Any other kind hands the click to ClickAction kind 6.
 */
package app.ads;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.project.batteryinfo.MainChargingAnimation;
import com.project.batteryinfo.MainSettingAlert;

/**
 * Kind 0, the skip text, keeps the page shown as the alert style and opens the alert settings. Kind
 * 1, the back button, goes back as the back press there does.
 */
public final class ChargingAnimationClickListener implements View.OnClickListener {
    public final MainChargingAnimation animation;
    public final int kind;

    public ChargingAnimationClickListener(MainChargingAnimation animation, int kind) {
        this.animation = animation;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            // Styles count from 1, pages from 0.
            ((SharedPreferences) animation.settings.t).edit().putInt("style_showCharging", animation.currentPage + 1).apply();
            animation.startActivity(new Intent(animation.getApplicationContext(), MainSettingAlert.class));
        } else {
            new ClickAction(animation, 6).performAction();
        }
    }
}
