package com.project.batteryinfo;

import compat.BaseActivity;

import display.EdgeLayout;

import app.ads.ActionClickListener;
import app.ads.AdManager;
import app.ads.BatteryStateReceiver;
import app.ads.ClickAction;

import insets.InsetsListener;

import viewcompat.ViewInsets;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.lzyzsd.circleprogress.ArcProgress;
import com.google.android.ads.nativetemplates.TemplateView;

/**
 * Shows live battery state delivered through ACTION_BATTERY_CHANGED broadcasts.
 */
public class ChargingStatus extends BaseActivity {
  public static final int DEFAULT_STATE = 0;

  public ArcProgress progressBar;
  public TextView statusText, voltageText, currentNowText, currentAverageText, presentText;
  public ImageView plugIcon;
  public long lastLevelTime;
  public int lastLevel;

  /**
   * One receiver instance per activity, built with this activity and mode 0.
   */
  public final BatteryStateReceiver batteryReceiver = new BatteryStateReceiver(this, 0);

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    EdgeLayout.enable(this);
    setContentView(R.layout.activity_charging_status);

    View rootView = findViewById(R.id.main);
    ViewInsets.setListener(rootView, new InsetsListener(5));

    // Initialize views
    progressBar = findViewById(R.id.battery_arc);
    statusText = findViewById(R.id.text_status);
    voltageText = findViewById(R.id.text_voltage);
    currentNowText = findViewById(R.id.text_current_now);
    currentAverageText = findViewById(R.id.text_current_average);
    presentText = findViewById(R.id.text_present);
    plugIcon = findViewById(R.id.charge_icon);

    // Set up click listener for the back button
    findViewById(R.id.back).setOnClickListener(new ActionClickListener(this, 2));
    backDispatcher().addCallback(this, new ClickAction(this, 2));

    // Views and both fields are set before the receiver is registered. ACTION_BATTERY_CHANGED is
    // sticky, so the current state is delivered right after registration. -1 marks that no level
    // has been recorded yet.
    lastLevel = -1; // Initial level
    lastLevelTime = System.currentTimeMillis(); // Tracking start time

    // Register the BroadcastReceiver for battery changes
    registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

    // Load ads unless the user is premium or removed them
    SharedPreferences sharedPreferences = getSharedPreferences("Save_log_com_tops_battery_info_viewer", MODE_PRIVATE);
    // Ads load only when Premium is 0 and isRemoveAd is false. Missing keys read as 0 and false.
    if (sharedPreferences.getInt("Premium", 0) == 0) {
      if (!sharedPreferences.getBoolean("isRemoveAd", false)) {
        AdManager.initialize(this);
        AdManager.loadBannerAd(this);
        AdManager.loadNativeAd(this);
      } else {
        Log.d("RemoveAds", "Remove ads On");
        ((TemplateView) findViewById(R.id.my_template)).setVisibility(View.GONE);
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    unregisterReceiver(batteryReceiver);
  }
}
