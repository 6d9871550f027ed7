/*
 * Shows a charging alert screen whose progress bar fills from 0 to 100 in a loop while battery
 * data is received. onCreate turns on edge layout, inflates alert_second, attaches
 * InsetsListener(14) to the root view, starts the animator, looks up five TextViews and registers
 * a BatteryStateReceiver built with this activity for ACTION_BATTERY_CHANGED. Back presses go to
 * ClickAction(this, 11). onDestroy stops the animator and unregisters the receiver, so both must
 * stay paired with onCreate.
 */
package com.project.batteryinfo.alert_type;

import insets.InsetsListener;

import app.ads.BatteryStateReceiver;
import app.ads.ClickAction;

import viewcompat.ViewInsets;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import display.EdgeLayout;

import compat.BaseActivity;

import com.project.batteryinfo.R;

public class MainAlert2 extends BaseActivity {
    public TextView levelText;
    public TextView pluggedText;
    public TextView temperatureText;
    public TextView voltageText;
    public TextView healthText;
    /**
     * Kept as a field so onDestroy can cancel the animator it started.
     */
    public ObjectAnimator progressAnimator;




    public static final int DEFAULT_VALUE = 0;
    @SuppressLint("MissingInflatedId")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeLayout.enable(this);
        setContentView(R.layout.alert_second);

        ViewInsets.setListener(findViewById(R.id.main), new InsetsListener(14));

        // fill the progress bar over and over

        ProgressBar progressBar = findViewById(R.id.progress_bar);
        // ObjectAnimator drives the bar through its "progress" property from 0 to 100 in 1000 ms,
        // and RESTART jumps back to 0 on each repeat instead of running backwards.
        progressAnimator = ObjectAnimator.ofInt(progressBar, "progress", 0, 100);
        progressAnimator.setDuration(1000);
        progressAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        progressAnimator.setRepeatMode(ObjectAnimator.RESTART);
        progressAnimator.start();




        levelText = findViewById(R.id.battery_percentage);
        pluggedText = findViewById(R.id.satus_text);
        temperatureText = findViewById(R.id.temperature_text);
        voltageText = findViewById(R.id.voltage_text);
        healthText = findViewById(R.id.health_text);

        // ACTION_BATTERY_CHANGED is sticky, so the receiver gets the current battery state soon
        // after registering, not only on the next change.
        registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        backDispatcher().addCallback(this, new ClickAction(this, 11));
    }

    /**
     * Field initialisers run before onCreate, so the receiver already exists when it is registered
     * there.
     */
    public final BatteryStateReceiver batteryReceiver = new BatteryStateReceiver(this,5); // to receive battery changes

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The animator repeats infinitely, so without this it would keep updating the bar after
        // the activity is destroyed.
        progressAnimator.cancel();
        unregisterReceiver(batteryReceiver);
    }


}
