/*
 * Alert settings screen. On create it checks the draw-over-other-apps permission, then loads
 * stored alert flags and two percentage thresholds into switches and seek bars before attaching
 * the listeners that react to changes. Each seek bar's listener also gets the label TextView
 * beside it. Back goes through the dispatcher and the back view, and interstitial and native ads
 * load only for non-premium users who have not turned ads off.
 */
package com.project.batteryinfo;

import insets.InsetsListener;

import app.ads.ActionClickListener;
import app.ads.AdManager;
import app.ads.AlertSeekBarListener;
import app.ads.AlertSwitchListener;
import app.ads.ClickAction;

import viewcompat.ViewInsets;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import display.EdgeLayout;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.internal.ads.hk;

import compat.BaseActivity;

public class MainSettingAlert extends BaseActivity {


    public hk settings;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeLayout.enable(this);
        setContentView(R.layout.activity_setting_alert);
        View main = findViewById(R.id.main);
        ViewInsets.setListener(main, new InsetsListener(11));
        // Without overlay permission it opens the system settings page for this package with
        // request code 100. The screen keeps setting itself up without waiting for the result.
        if (!Settings.canDrawOverlays(this)) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
            startActivityForResult(intent, 100);
        }
        settings = new hk(this, 4);

        Switch alertSwitch = findViewById(R.id.alertSwitch);
        // The checked state is set before the listener is attached, so restoring the stored value
        // does not fire AlertSwitchListener.
        alertSwitch.setChecked(((SharedPreferences) settings.t).getBoolean("isAlertEnabled", false));
        alertSwitch.setOnCheckedChangeListener(new AlertSwitchListener(this, 0));

        Switch alertNotificationSwitch = findViewById(R.id.alertSwitch_Notification);
        alertNotificationSwitch.setChecked(((SharedPreferences) settings.t).getBoolean("AlertNotification", false));
        alertNotificationSwitch.setOnCheckedChangeListener(new AlertSwitchListener(this, 1));

        // Thresholds default to 0 when unset. The label shows the number with a percent sign, so
        // 20 reads "20%". The key strings are used exactly as written and must match wherever they
        // are stored.
        int lnot = ((SharedPreferences) settings.t).getInt("notificationwhile_not_charging", 0);
        SeekBar notchargingseekbar = findViewById(R.id.lnot);
        TextView lnotSP = findViewById(R.id.lnotsp);
        lnotSP.setText(lnot + "%");
        // setProgress runs before the listener is attached, so restoring the stored value does not
        // look like a user change.
        notchargingseekbar.setProgress(lnot);
        notchargingseekbar.setOnSeekBarChangeListener(new AlertSeekBarListener(this, lnotSP, 0));

        // The charging threshold is read under a key spelled differently from the non-charging
        // one. Both must stay as written to find the stored values.
        int lcs = ((SharedPreferences) settings.t).getInt("notificationwhite_charging", 0);
        SeekBar chargingSeekbar = findViewById(R.id.lcs);
        TextView lcsSP = findViewById(R.id.lcssp);
        lcsSP.setText(lcs + "%");
        chargingSeekbar.setProgress(lcs);
        chargingSeekbar.setOnSeekBarChangeListener(new AlertSeekBarListener(this, lcsSP, 1));

        backDispatcher().addCallback(this, new ClickAction(this, 8));
        findViewById(R.id.back).setOnClickListener(new ActionClickListener(this, 4));
        // Premium 0 with isRemoveAd false loads both ads. isRemoveAd true hides my_template, and
        // other Premium values leave it as laid out.
        if (((SharedPreferences) settings.t).getInt("Premium", 0) == 0) {
            if (!((SharedPreferences) settings.t).getBoolean("isRemoveAd", false)) {
                AdManager.initialize(this);

                AdManager.loadInterstitialAd(this);

                AdManager.loadNativeAd(this);

            } else {
                Log.d("RemoveAds", "Remove ads On");
                TemplateView temp = findViewById(R.id.my_template);
                temp.setVisibility(View.GONE);
            }


        }

    }
}
