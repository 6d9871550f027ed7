package com.project.batteryinfo.myservice;

import insets.InsetsListener;

import viewcompat.ViewInsets;

import android.annotation.SuppressLint;
import android.os.Bundle;

import display.EdgeLayout;

import compat.BaseActivity;

import com.project.batteryinfo.R;

/**
 * Alert screen with no receiver or animation. It only inflates alert_activity and attaches
 * InsetsListener(16) to the root view.
 */
public class AlertActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    @SuppressLint("MissingInflatedId")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeLayout.enable(this);
        setContentView(R.layout.alert_activity);

        ViewInsets.setListener(findViewById(R.id.main), new InsetsListener(16));


    }



}
