/*
 * Launch screen that starts different waits depending on stored ad flags. For non-premium users
 * with ads on, it runs a countdown on the status text, gathers consent through a shared
 * ConsentManager, and may start a SplashAdLoader thread. With ads removed it runs a SplashTimer
 * instead. launchStarted guards the loader so it starts at most once.
 */
package com.project.batteryinfo;

import callbacks.ActivityCallback;

import insets.InsetsListener;

import consent.ConsentManager;

import app.ads.ClickAction;
import app.ads.LoadingCountdownTimer;
import app.ads.SplashAdLoader;
import app.ads.SplashTimer;

import viewcompat.ViewInsets;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import display.EdgeLayout;

import com.google.android.gms.internal.ads.hk;

import compat.BaseActivity;

import java.util.concurrent.atomic.AtomicBoolean;

public class Splash extends BaseActivity {
    /**
     * getAndSet(true) returns the old value, so only the first caller to claim the flag goes on;
     * later callers see true and back off.
     */
    public final AtomicBoolean launchStarted = new AtomicBoolean(false);
    public long secondsLeft;
    public ConsentManager manager;
    public hk settings;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeLayout.enable(this);
        setContentView(R.layout.activity_splash);
        View main = findViewById(R.id.main);
        ViewInsets.setListener(main, new InsetsListener(12));
        backDispatcher().addCallback(this, new ClickAction(this, 9));
        settings = new hk(this, 4);
        // With Premium nonzero neither branch runs, so no countdown, consent flow or timer is
        // started here.
        if (((SharedPreferences) settings.t).getInt("Premium", 0) == 0) {
            if (!((SharedPreferences) settings.t).getBoolean("isRemoveAd", false)) {
                TextView loadingText = findViewById(R.id.status_text);
                new LoadingCountdownTimer(this, loadingText).start();
                Context applicationContext = getApplicationContext();
                // Lazily create the shared consent manager
                if (ConsentManager.instance == null) {
                    // Built with the application context rather than this activity, because the
                    // static instance outlives the splash screen.
                    ConsentManager.instance = new ConsentManager(applicationContext);
                }
                manager = ConsentManager.instance;
                manager.gatherConsent(this, new ActivityCallback(this, 3));
                // The loader thread starts here only when the consentInformation check passes and
                // launchStarted was still false.
                if (manager.consentInformation.a() && !launchStarted.getAndSet(true)) {
                    new Thread(new SplashAdLoader(this, 0)).start();
                }
            } else {
                new SplashTimer(this).start();
            }
        }
    }



}
