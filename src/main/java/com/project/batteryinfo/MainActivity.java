/*
 * Main dashboard screen. On create it starts the charging service, first asking for the
 * notification permission on Android 13 and later. It binds battery views that a
 * BatteryStateReceiver fills from ACTION_BATTERY_CHANGED broadcasts, wires six menu entries and
 * the back gesture to listener objects, and loads or hides ads from stored flags. The receiver is
 * registered in onCreate and unregistered in onDestroy, so the two must stay paired. Request code
 * 100 links the permission request in onCreate to onRequestPermissionsResult, which starts the
 * service only when the user grants it.
 */
package com.project.batteryinfo;

import insets.InsetsListener;

import app.ads.AdManager;
import app.ads.BatteryStateReceiver;
import app.ads.ClickAction;
import app.ads.MainMenuClickListener;

import viewcompat.ViewInsets;

import android.Manifest;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;

import display.EdgeLayout;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.internal.ads.hk;
import com.project.batteryinfo.myservice.ChargingService;

import compat.BaseActivity;

public class MainActivity extends BaseActivity {
    public TextView healthText, statusText, pluggedText, levelText,
            temperatureText, technologyText, voltageText;
    public ImageView batteryIcon, chargingIcon;
    public ProgressBar progressBar;
    public hk settings;
    public final BatteryStateReceiver batteryReceiver = new BatteryStateReceiver(this, 1);


    /**
     * Starts ChargingService with an explicit intent. On Android 8.0 (O) and later a service
     * started this way must go through startForegroundService and then call startForeground
     * promptly, while older releases use plain startService.
     */
    public final void startChargingService() {
        Intent serviceIntent = new Intent(this, ChargingService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(serviceIntent);
        } else {
            startService(serviceIntent);
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeLayout.enable(this);
        setContentView(R.layout.activity_main);
        View main = findViewById(R.id.main);
        ViewInsets.setListener(main, new InsetsListener(7));


        // The notification permission exists only from Android 13 (TIRAMISU). If it is already
        // granted the service starts now; otherwise the start waits for
        // onRequestPermissionsResult, and if the user denies it the service is never started from
        // this screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                // Request code 100 must match the check in onRequestPermissionsResult.
                requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 100);
            } else {

                startChargingService();
            }
        } else {
            // For devices below Android 13, start the service without permission request
            startChargingService();
        }


        settings = new hk(this, 4);
        Switch alertSwitch = findViewById(R.id.alertStatusSwitch);

        // The switch only mirrors the stored isAlertEnabled flag, which is false when absent. No
        // change listener is attached here, so toggling it on this screen does not write back.
        if (((SharedPreferences) settings.t).getBoolean("isAlertEnabled", false)) alertSwitch.setChecked(true);
        else alertSwitch.setChecked(false);

        // Battery information views
        healthText = findViewById(R.id.status_text);
        // The ids, not the field names, decide which on-screen view each field holds: healthText
        // holds status_text, statusText holds level_text, pluggedText holds temperature_text, and
        // so on.
        statusText = findViewById(R.id.level_text);
        pluggedText = findViewById(R.id.temperature_text);
        levelText = findViewById(R.id.voltage);
        temperatureText = findViewById(R.id.health_text);
        technologyText = findViewById(R.id.technology_text);
        voltageText = findViewById(R.id.capacity_text);
        batteryIcon = findViewById(R.id.battery_icon);
        chargingIcon = findViewById(R.id.charging_icon);
        progressBar = findViewById(R.id.progressBar);


        // All six entries share MainMenuClickListener and differ only by the index 0 to 5 passed
        // with this activity. Keep each index with its view id when reordering.
        findViewById(R.id.battery_report).setOnClickListener(new MainMenuClickListener(this, 0));
        findViewById(R.id.history).setOnClickListener(new MainMenuClickListener(this, 1));
        findViewById(R.id.app_usage).setOnClickListener(new MainMenuClickListener(this, 2));
        findViewById(R.id.batteryDoctor).setOnClickListener(new MainMenuClickListener(this, 3));
        findViewById(R.id.battery_stats).setOnClickListener(new MainMenuClickListener(this, 4));
        findViewById(R.id.charging).setOnClickListener(new MainMenuClickListener(this, 5));


        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current battery
        // state right after registration as well as every later change.
        registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

        backDispatcher().addCallback(this, new ClickAction(this, 4));


        // Ads are handled only when Premium is 0. Then isRemoveAd false initialises AdManager and
        // loads the native ad, and isRemoveAd true hides my_template. With any other Premium value
        // neither branch runs, so nothing loads and the template keeps its layout visibility.
        if (((SharedPreferences) settings.t).getInt("Premium", 0) == 0)
            if (!(((SharedPreferences) settings.t).getBoolean("isRemoveAd", false))) {
                AdManager.initialize(this);
                AdManager.loadNativeAd(this);
            } else {
                Log.d("RemoveAds", "Remove ads On");
                TemplateView template = findViewById(R.id.my_template);
                template.setVisibility(View.GONE);
            }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Balances the registerReceiver call in onCreate; without it the receiver would stay
        // registered after this activity is gone.
        unregisterReceiver(batteryReceiver);
    }


    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array or a denial leaves the service unstarted.
        if (requestCode == 100) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                startChargingService();
            }
        }
    }
}
