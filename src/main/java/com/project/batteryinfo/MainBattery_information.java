/*
 * Detail screen for battery readings. It binds eleven text views and a progress bar into public
 * fields, then registers a BatteryStateReceiver, built with this activity and mode 2, for
 * ACTION_BATTERY_CHANGED and unregisters it in onDestroy. Back is handled both by the system back
 * dispatcher and by the back view, each through its own listener object. Ad loading follows the
 * same Premium and isRemoveAd flags as the other screens, read straight from the named preference
 * file.
 */
package com.project.batteryinfo;

import insets.InsetsListener;

import app.ads.ActionClickListener;
import app.ads.AdManager;
import app.ads.BatteryStateReceiver;
import app.ads.ClickAction;

import viewcompat.ViewInsets;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import display.EdgeLayout;

import com.google.android.ads.nativetemplates.TemplateView;

import compat.BaseActivity;

public class MainBattery_information extends BaseActivity {

    public TextView healthText, statusText, pluggedText, capacityText,
            levelText, temperatureText, voltageText, releaseText, modelText, buildIdText, technologyText;
    public ProgressBar progressBar;

    // Responsible for tracking battery state changes
    public final BatteryStateReceiver batteryReceiver = new BatteryStateReceiver(this, 2);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeLayout.enable(this);
        setContentView(R.layout.activity_battery_information);
        View main = findViewById(R.id.main);
        ViewInsets.setListener(main, new InsetsListener(8));


        // Battery information views
        healthText = findViewById(R.id.batteryStatus);
        // The ids, not the field names, decide what each field holds: healthText holds
        // batteryStatus, statusText holds batteryLevel, buildIdText holds temperatureLabel, and so
        // on.
        statusText = findViewById(R.id.batteryLevel);
        pluggedText = findViewById(R.id.batteryTemperature);
        capacityText = findViewById(R.id.batteryVoltage);
        levelText = findViewById(R.id.batteryHealth);
        temperatureText = findViewById(R.id.batteryTechnology);
        technologyText = findViewById(R.id.ChargeCounter);
        voltageText = findViewById(R.id.batteryCapacity);
        releaseText = findViewById(R.id.Power);
        modelText = findViewById(R.id.Current);
        buildIdText = findViewById(R.id.temperatureLabel);
        progressBar = findViewById(R.id.progressBar);


        // Registered here and unregistered in onDestroy. Because ACTION_BATTERY_CHANGED is sticky,
        // the views can be filled as soon as registration happens.
        registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

        backDispatcher().addCallback(this, new ClickAction(this, 5));


        findViewById(R.id.back).setOnClickListener(new ActionClickListener(this, 3));

        SharedPreferences mPref;
        // Read directly with MODE_PRIVATE rather than through a settings object. The file name and
        // keys must match those the rest of the app writes.
        mPref = getSharedPreferences("Save_log_com_tops_battery_info_viewer", Context.MODE_PRIVATE);
        int isPremium = mPref.getInt("Premium", 0);
        boolean isSwitchOn = mPref.getBoolean("isRemoveAd", false);

        // With Premium nonzero neither branch runs, so no ad loads and my_template stays as laid
        // out. With Premium 0, the isRemoveAd flag chooses between loading the native ad and
        // hiding the template.
        if (isPremium == 0)
            if (!(isSwitchOn)) {
                AdManager.initialize(this);
                AdManager.loadNativeAd(this);
            } else {
                Log.d("RemoveAds", "Remove ads On");
                TemplateView temp = findViewById(R.id.my_template);
                temp.setVisibility(View.GONE);
            }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        unregisterReceiver(batteryReceiver);
    }
}
