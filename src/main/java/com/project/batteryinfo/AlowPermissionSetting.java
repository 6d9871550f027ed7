/*
 * Screen that prompts for a permission. It shows its layout edge to edge, pulses two images by
 * fading them from 20% to full opacity forever, hands taps on the grant text to
 * PermissionClickListener and routes back presses to ClickAction mode 0.
 */
package com.project.batteryinfo;

import compat.BaseActivity;

import display.EdgeLayout;

import app.ads.ClickAction;
import app.ads.PermissionClickListener;

import insets.InsetsListener;

import viewcompat.ViewInsets;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

public class AlowPermissionSetting extends BaseActivity {
    public static final int DEFAULT_STATE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeLayout.enable(this);

        setContentView(R.layout.activity_alow_permission_setting);

        // Apply window insets to the root layout
        View rootView = findViewById(R.id.main);
        ViewInsets.setListener(rootView, new InsetsListener(2));

        ImageView imageView1 = findViewById(R.id.pulse_image_1);

        // Animator for the first image: Drawable 1
        Animation animation1 = new AlphaAnimation(0.2f, 1.0f); // Change alpha from 20% to 100%
        // Image 1 cycles every 800 ms and image 2 every 400 ms, so the second pulses twice as
        // often.
        animation1.setDuration(800);
        // With INFINITE and the default restart mode, each cycle jumps back to 20% alpha rather
        // than fading down.
        animation1.setRepeatCount(Animation.INFINITE);
        animation1.setFillAfter(true);
        imageView1.startAnimation(animation1);

        // Animator for the second image: Drawable 2
        ImageView imageView2 = findViewById(R.id.pulse_image_2);
        Animation animation2 = new AlphaAnimation(0.2f, 1.0f); // Change alpha from 20% to 100%
        animation2.setDuration(400);
        animation2.setRepeatCount(Animation.INFINITE);
        animation2.setFillAfter(true);
        imageView2.startAnimation(animation2);

        // A TextView serves as the button; the listener also receives it, presumably to act on it.
        TextView grantPermissionButton = findViewById(R.id.grant_permission);

        // Set up the click listener for the permission text
        grantPermissionButton.setOnClickListener(new PermissionClickListener(this, grantPermissionButton));

        backDispatcher().addCallback(this, new ClickAction(this, 0));
    }
}
