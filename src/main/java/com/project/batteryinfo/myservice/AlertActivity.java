package com.project.batteryinfo.myservice;

import ui.ViewCallback;

import views.SignInResponse;
import views.ViewCache;

import android.annotation.SuppressLint;
import android.os.Bundle;

import screen.ScreenSetup;

import base.BaseActivity;

import com.project.batteryinfo.R;

import java.util.WeakHashMap;

/**
 * Alert screen with no receiver or animation. It only inflates alert_activity and attaches
 * ViewCallback(16) to the root view.
 */
public class AlertActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    @SuppressLint("MissingInflatedId")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenSetup.apply(this);
        setContentView(R.layout.alert_activity);

        // reading the cache makes sure its class is set up first
        WeakHashMap viewMap = ViewCache.cache;
        SignInResponse.setListener(findViewById(R.id.main), new ViewCallback(16));


    }



}
