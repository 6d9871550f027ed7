package com.project.batteryinfo.alert_type;

import insets.InsetsListener;

import app.ads.BatteryStateReceiver;
import app.ads.ClickAction;

import viewcompat.ViewInsets;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import display.EdgeLayout;

import compat.BaseActivity;

import com.project.batteryinfo.R;

/**
 * Charging alert screen with a spinning icon and battery text fields. batteryReceiver is
 * constructed with this activity.
 */
public class MainAlert1 extends BaseActivity {
    public TextView levelText;
    public TextView pluggedText;
    public TextView temperatureText;
    public TextView voltageText;
    public TextView healthText;




    public static final int DEFAULT_VALUE = 0;
    @SuppressLint("MissingInflatedId")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeLayout.enable(this);
        setContentView(R.layout.alert_one);

        ViewInsets.setListener(findViewById(R.id.main), new InsetsListener(13));

        // to rotate a icon

        Animation rotate = new RotateAnimation(
                360, 0, // turns from 360 back to 0 degrees
                Animation.RELATIVE_TO_SELF, 0.5f, // This will set the pivot point to the center of the icon
                Animation.RELATIVE_TO_SELF, 0.5f // This will set the pivot point to the center of the icon
        );
        // Linear speed keeps the 360-to-0 turn, which runs counter-clockwise, from slowing down at
        // each repeat.
        rotate.setInterpolator(new LinearInterpolator()); // rotate at a constant speed
        rotate.setRepeatCount(RotateAnimation.INFINITE); // set the animation to repeat infinitely
        rotate.setDuration(800); // set the duration of one full rotation in milliseconds

        ImageView icon = findViewById(R.id.rotateImageView);
        // startAnimation begins the rotation at once; setAnimation alone would only attach it.
        icon.setAnimation(rotate);
        icon.startAnimation(rotate);



        // These views are looked up before the receiver is registered below.
        levelText = findViewById(R.id.battery_percentage);
        pluggedText = findViewById(R.id.satus_text);
        temperatureText = findViewById(R.id.temperature_text);
        voltageText = findViewById(R.id.voltage_text);
        healthText = findViewById(R.id.health_text);

        // ACTION_BATTERY_CHANGED is sticky, so the current battery state arrives right after
        // registering, without waiting for a change.
        registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        backDispatcher().addCallback(this, new ClickAction(this, 10));
    }

    /**
     * Field initializers run at construction, before onCreate, so this is non-null when registered
     * above.
     */
    public final BatteryStateReceiver batteryReceiver = new BatteryStateReceiver(this,4); // to receive battery changes

    @Override
    public final void onDestroy() {
        super.onDestroy();
        unregisterReceiver(batteryReceiver);
    }


}
