/*
 * Static information screen showing the battery-type layout edge to edge, with an inset listener
 * and a back control handled by ActionClickListener mode 1.
 */
package com.project.batteryinfo;

import compat.BaseActivity;

import display.EdgeLayout;

import app.ads.ActionClickListener;

import insets.InsetsListener;

import viewcompat.ViewInsets;

import android.os.Bundle;
import android.view.View;

public class BatteryType_info extends BaseActivity {
    public static final int DEFAULT_STATE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeLayout.enable(this);

        setContentView(R.layout.activity_battery_type_info);

        // Apply window insets to the root layout
        View rootView = findViewById(R.id.main);
        ViewInsets.setListener(rootView, new InsetsListener(4));

        // Only the on-screen back control gets a handler here; no back callback is registered.
        findViewById(R.id.back).setOnClickListener(new ActionClickListener(this, 1));
    }
}
