package com.project.batteryinfo;

import compat.BaseActivity;

import display.EdgeLayout;

import app.ads.ActionClickListener;
import app.ads.AdManager;
import app.ads.BatteryStateReceiver;
import app.ads.ClickAction;

import insets.InsetsListener;

import viewcompat.ViewInsets;
import viewcompat.ViewTags;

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

import java.util.WeakHashMap;

/**
 * Shows live battery state delivered through ACTION_BATTERY_CHANGED broadcasts.
 */
public class ChargingStatus extends BaseActivity {
  public static final int DEFAULT_STATE;

  static {
    DEFAULT_STATE = 0;
  }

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
    setContentView(2131427360);

    View rootView = findViewById(2131231036);
    WeakHashMap registry = ViewTags.registry;
    ViewInsets.setListener(rootView, new InsetsListener(5));

    // Initialize views
    progressBar = findViewById(2131230809);
    statusText = findViewById(2131231296);
    voltageText = findViewById(2131231298);
    currentNowText = findViewById(2131231300);
    currentAverageText = findViewById(2131231302);
    presentText = findViewById(2131231304);
    plugIcon = findViewById(2131230968);

    // Set up click listener for the back button
    findViewById(2131230964).setOnClickListener(new ActionClickListener(this, 2));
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
    sharedPreferences.edit();
    // Ads load only when Premium is 0 and isRemoveAd is false. Missing keys read as 0 and false.
    if (sharedPreferences.getInt("Premium", 0) == 0) {
      if (!sharedPreferences.getBoolean("isRemoveAd", false)) {
        AdManager.initialize(this);
        AdManager.loadBannerAd(this);
        AdManager.loadNativeAd(this);
      } else {
        Log.d("RemoveAds", "Remove ads On");
        ((TemplateView) findViewById(2131231097)).setVisibility(View.GONE);
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    unregisterReceiver(batteryReceiver);
  }
}
