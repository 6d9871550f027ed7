/*
 * Application class that shows an app-open ad whenever the whole process comes back to the
 * foreground. It listens to per-activity lifecycle callbacks to remember the most recently started
 * activity. It also listens to ProcessLifecycleOwner, whose onStart fires when the app as a whole
 * becomes visible. The AppOpenAd is created in onCreate, before any activity starts.
 */
package com.project.batteryinfo;

import callbacks.AdShowListener;

import app.ads.AppOpenAd;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.project.batteryinfo.alert_type.MainAlert1;
import com.project.batteryinfo.alert_type.MainAlert2;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    public AppOpenAd adManager;
    public Activity currentActivity;
    @Override
    public final void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this); // Register for lifecycle events
        adManager = new AppOpenAd(this);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public final void onActivityStarted(Activity activity) {
        // While adManager reports it is showing, started activities are not recorded, so
        // currentActivity keeps pointing at the screen from before.
        if (!adManager.isShowing) currentActivity = activity;
    }
    @Override
    public final void onActivityResumed(Activity activity) {}

    @Override
    public final void onActivityPaused(Activity activity) {}

    @Override
    public final void onActivityStopped(Activity activity) {}

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public final void onActivityDestroyed(Activity activity) {}




    // Shows the app-open ad, except over the alert and splash screens
    @Override
    public final void onStart(LifecycleOwner owner) {
        // Any other screen that must never be covered by the ad needs its own instanceof check
        // here.
        if (!(currentActivity instanceof MainAlert1) && !(currentActivity instanceof MainAlert2) && !(currentActivity instanceof Splash))
            adManager.showAdIfAvailable(currentActivity, new AdShowListener());
    }


}
