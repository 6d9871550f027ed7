/*
 * Saves a switch's state into the settings held by MainSettingAlert the moment it changes, with
 * kind choosing which boolean key is written.
 */
package app.ads;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.project.batteryinfo.MainSettingAlert;

/**
 * Stores a settings switch: kind 0 the charging alert (isAlertEnabled), kind 1 the battery
 * notification (AlertNotification).
 */
public final class AlertSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final MainSettingAlert settingAlert;
    public final int kind;

    public AlertSwitchListener(MainSettingAlert settingAlert, int kind) {
        this.settingAlert = settingAlert;
        this.kind = kind;
    }

    /**
     * This also runs when the switch is set from code, so restoring a stored state writes that
     * same value back.
     */
    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Any kind other than 0 writes AlertNotification.
        String key = kind == 0 ? "isAlertEnabled" : "AlertNotification";
        ((SharedPreferences) settingAlert.settings.t).edit().putBoolean(key, isChecked).apply();
    }
}
