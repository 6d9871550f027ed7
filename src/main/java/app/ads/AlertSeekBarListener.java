/*
 * Keeps a percent label and a stored threshold in step with a seek bar. Every progress change
 * rewrites the label and saves the value in the settings held by MainSettingAlert, under a key
 * chosen by kind.
 */
package app.ads;

import android.content.SharedPreferences;
import android.widget.SeekBar;
import android.widget.TextView;

import com.project.batteryinfo.MainSettingAlert;

/**
 * Shows and stores a notification level: kind 0 while not charging, kind 1 while charging.
 */
public final class AlertSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final MainSettingAlert settingAlert;
    public final TextView label;
    public final int kind;

    public AlertSeekBarListener(MainSettingAlert settingAlert, TextView label, int kind) {
        this.settingAlert = settingAlert;
        this.label = label;
        this.kind = kind;
    }

    /**
     * fromUser is not checked, so progress set from code also saves. A drag from 20 to 25 writes
     * each step in between, each through an asynchronous apply.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress 35 shows as "35%".
        label.setText(progress + "%");
        // Only kind 0 picks the not-charging key; every other kind writes the charging key.
        String key = kind == 0 ? "notificationwhile_not_charging" : "notificationwhite_charging";
        ((SharedPreferences) settingAlert.settings.t).edit().putInt(key, progress).apply();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
