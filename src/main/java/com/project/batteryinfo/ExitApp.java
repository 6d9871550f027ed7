/*
 * Exit screen with two buttons, exit and rate, handled by ExitOrRateClickListener modes 0 and 1,
 * plus back handling through ClickAction mode 3. A native ad loads only when the stored Premium
 * value is 0 and isRemoveAd is false. If ads were removed, the ad template is hidden.
 */
package com.project.batteryinfo;

import compat.BaseActivity;

import display.EdgeLayout;

import app.ads.AdManager;
import app.ads.ClickAction;
import app.ads.ExitOrRateClickListener;

import insets.InsetsListener;

import viewcompat.ViewInsets;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.google.android.ads.nativetemplates.TemplateView;

public class ExitApp extends BaseActivity {
  public static final int DEFAULT_STATE = 0;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    EdgeLayout.enable(this);

    setContentView(R.layout.activity_exit_app);

    // Apply window insets to the root layout
    View rootView = findViewById(R.id.main);
    ViewInsets.setListener(rootView, new InsetsListener(6));

    ((Button) findViewById(R.id.btn_exit)).setOnClickListener(
        new ExitOrRateClickListener(this, 0));

    ((Button) findViewById(R.id.btn_rate)).setOnClickListener(
        new ExitOrRateClickListener(this, 1));
    backDispatcher().addCallback(this, new ClickAction(this, 3));

    // Load ads unless the user is premium or removed them
    SharedPreferences sharedPreferences = getSharedPreferences("Save_log_com_tops_battery_info_viewer", MODE_PRIVATE);
    // For a non-zero Premium value neither branch runs, so the template is neither loaded nor
    // hidden.
    if (sharedPreferences.getInt("Premium", 0) == 0) {
      if (!sharedPreferences.getBoolean("isRemoveAd", false)) {
        AdManager.initialize(this);
        // Only the native ad is loaded here, with no banner or interstitial.
        AdManager.loadNativeAd(this);
      } else {
        Log.d("RemoveAds", "Remove ads On");
        ((TemplateView) findViewById(R.id.my_template)).setVisibility(View.GONE);
      }
    }
  }
}
