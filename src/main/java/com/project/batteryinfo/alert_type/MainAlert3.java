package com.project.batteryinfo.alert_type;

import insets.InsetsListener;

import viewcompat.ViewInsets;

import android.annotation.SuppressLint;
import android.os.Bundle;

import display.EdgeLayout;

import compat.BaseActivity;

import com.project.batteryinfo.R;

/**
 * Alert screen with no battery receiver or animation. It only inflates alert_third and attaches
 * InsetsListener(15) to the root view.
 */
public class MainAlert3 extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;
    @SuppressLint("MissingInflatedId")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeLayout.enable(this);
        setContentView(R.layout.alert_third);

        ViewInsets.setListener(findViewById(R.id.main), new InsetsListener(15));


    }



}
