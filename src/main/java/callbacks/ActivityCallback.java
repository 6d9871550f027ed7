/*
 * Runs when consent gathering ends and starts SplashAdLoader on a worker thread, but only once per
 * splash.
 */
package callbacks;

import app.ads.SplashAdLoader;

import com.project.batteryinfo.Splash;

/**
 * Runs when the splash screen's consent gathering has ended: once ads may be requested, the ad
 * service starts, unless the splash has already started it.
 */
public final class ActivityCallback implements Runnable {
    public final Splash splash;

    public ActivityCallback(Splash splash, int kind) {
        this.splash = splash;
    }

    @Override
    public void run() {
        // The consent check runs first, so launchStarted is claimed only when it passes. getAndSet
        // returns false to exactly one caller, which is the only one to start the loader.
        if (splash.manager.consentInformation.a() && !splash.launchStarted.getAndSet(true)) {
            new Thread(new SplashAdLoader(splash, 0)).start();
        }
    }
}
