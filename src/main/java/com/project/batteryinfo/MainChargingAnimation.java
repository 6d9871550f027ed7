/*
 * Carousel screen showing charging-animation frames in a ViewPager2, with a SlideTransformer and
 * an AnimationPageCallback that receives this activity. The adapter gets its drawable ids and
 * inflater before it is attached, and the pager is set up to show side pages. Skip, the back view
 * and system back each route through their own listener objects. Interstitial and banner ads load
 * only for non-premium users who have not turned ads off.
 */
package com.project.batteryinfo;

import pager.AnimationPageCallback;

import insets.InsetsListener;

import app.ads.AdManager;
import app.ads.ChargingAnimationClickListener;
import app.ads.ClickAction;
import app.ads.ImageAdapter;

import viewcompat.ViewInsets;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import display.EdgeLayout;

import com.google.android.gms.internal.ads.hk;

import compat.BaseActivity;

import transform.SlideTransformer;

public class MainChargingAnimation extends BaseActivity {
    public hk settings;
    public ViewPager2 animationPager;
    /**
     * Three slides; the first and third use the same drawable.
     */
    public final int[] frameIds = {
            R.drawable.ic_on_charge_zoom_in_1, // First slide
            R.drawable.ic_on_charge_zoom_in_2, // Second slide
            R.drawable.ic_on_charge_zoom_in_1, // Third slide
    };
    public TextView skipText;

    public MainChargingAnimation() {
    }

    /**
     * Public and starts at 0, matching the pager's initial page.
     */
    public int currentPage = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeLayout.enable(this);
        setContentView(R.layout.activity_charging_animation);

        View main = findViewById(R.id.main);
        ViewInsets.setListener(main, new InsetsListener(9));
        settings = new hk(this, 4);
        // Initialize UI components
        animationPager = findViewById(R.id.animationPager);
        skipText = findViewById(R.id.skipText);


        ImageAdapter adapter = imageAdapter();
        animationPager.setAdapter(adapter);


        animationPager.setPageTransformer(setupPageTransformer());
        // Show neighbouring pages at the sides of the current one
        animationPager.setOffscreenPageLimit(3);
        // Turning off clipping for padding and children lets pages draw into the 100-pixel side
        // padding set next, which is where the neighbouring pages appear.
        animationPager.setClipToPadding(false);
        animationPager.setClipChildren(false);
        animationPager.setPadding(100, 0, 100, 0);


        animationPager.registerOnPageChangeCallback(pageChangeCallback());

        // Set up the skip button
        skipText.setOnClickListener(new ChargingAnimationClickListener(this, 0));
        // Only a Premium value of 0 together with isRemoveAd false initialises AdManager and loads
        // both ads. isRemoveAd true just logs, and any other Premium value does nothing.
        if (((SharedPreferences) settings.t).getInt("Premium", 0) == 0) {
            if (!((SharedPreferences) settings.t).getBoolean("isRemoveAd", false)) {
                AdManager.initialize(this);

                AdManager.loadInterstitialAd(this);

                AdManager.loadBannerAd(this);

            } else {
                Log.d("RemoveAds", "Remove ads On");

            }


        }

        findViewById(R.id.back).setOnClickListener(new ChargingAnimationClickListener(this, 1));
        backDispatcher().addCallback(this, new ClickAction(this, 6));
    }


    private SlideTransformer setupPageTransformer() {
        return new SlideTransformer(7);
    }

    private AnimationPageCallback pageChangeCallback() {
        return new AnimationPageCallback(this);
    }

    /**
     * Fills the adapter's public fields before returning it, so they are set before setAdapter.
     * The inflater comes from this activity's context.
     */
    private ImageAdapter imageAdapter() {
        ImageAdapter adapter = new ImageAdapter();
        adapter.iconResIds = frameIds;
        adapter.inflater = LayoutInflater.from(this);
        return adapter;
    }
}
