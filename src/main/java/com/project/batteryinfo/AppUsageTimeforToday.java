package com.project.batteryinfo;

import compat.BaseActivity;

import display.EdgeLayout;

import app.ads.ActionClickListener;
import app.ads.AdManager;
import app.ads.ClickAction;
import app.ads.UsageLoadTask;

import insets.InsetsListener;

import viewcompat.ViewInsets;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

/**
 * Lists app usage time for today, which needs the Usage Access permission.
 */
public class AppUsageTimeforToday extends BaseActivity {
    public ListView usageList;

    public static final int DEFAULT_STATE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeLayout.enable(this);

        setContentView(R.layout.activity_app_usage_timefor_today);

        // Apply window insets to the root layout
        View rootView = findViewById(R.id.main);
        ViewInsets.setListener(rootView, new InsetsListener(3));

        usageList = findViewById(R.id.usage_list);

        // Check if the "Usage Access" permission is granted
        AppOpsManager appOps = (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);
        // checkOpNoThrow returns a mode instead of throwing. Any mode other than MODE_ALLOWED,
        // including MODE_DEFAULT, counts as not granted.
        int mode = appOps.checkOpNoThrow("android:get_usage_stats", android.os.Process.myUid(), getPackageName());
        // Setup continues after the settings screen opens, so the load task still starts without
        // access.
        if (mode != AppOpsManager.MODE_ALLOWED) {
            startActivity(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS));
        }

        // Execute the async task to load the usage data
        new UsageLoadTask(this).execute();

        // Set up click listener for the back button
        findViewById(R.id.back).setOnClickListener(new ActionClickListener(this, 0));
        backDispatcher().addCallback(this, new ClickAction(this, 1));

        // Load ads unless the user is premium or removed them
        SharedPreferences sharedPreferences = getSharedPreferences("Save_log_com_tops_battery_info_viewer", MODE_PRIVATE);
        // Ads load only when Premium is 0 and isRemoveAd is false. Missing keys read as 0 and
        // false.
        if (sharedPreferences.getInt("Premium", 0) == 0) {
            if (!sharedPreferences.getBoolean("isRemoveAd", false)) {
                AdManager.initialize(this);
                AdManager.loadBannerAd(this);
                AdManager.loadInterstitialAd(this);
            } else {
                Log.d("RemoveAds", "Remove ads On");
            }
        }
    }

    /**
     * Keeps the two largest units and truncates the rest: 59 gives "59 s", 3725 gives "1 h 2 m",
     * 90061 gives "1 d 1 h". Negative input lands in the seconds branch.
     */
    public static String formatDuration(long timeInSeconds) {
        if (timeInSeconds < 60) {
            // Display in seconds
            return timeInSeconds + " s";
        } else if (timeInSeconds < 3600) {
            // Display in minutes and seconds
            long minutes = timeInSeconds / 60;
            long seconds = timeInSeconds % 60;
            // String.format uses the default locale for digits.
            return String.format("%d m %d s", minutes, seconds);
        } else if (timeInSeconds < 86400) {
            // Display in hours and minutes
            long hours = timeInSeconds / 3600;
            long minutes = (timeInSeconds % 3600) / 60;
            return String.format("%d h %d m", hours, minutes);
        } else {
            // Display in days and hours
            long days = timeInSeconds / 86400;
            long hours = (timeInSeconds % 86400) / 3600;
            return String.format("%d d %d h", days, hours);
        }
    }
}
