/*
 * A Runnable that calls AdManager.initialize with the splash activity. ActivityCallback starts it
 * on a new thread.
 */
package app.ads;

import com.project.batteryinfo.Splash;

/**
 * Starts the ad service for the splash screen, off the main thread.
 */
public final class SplashAdLoader implements Runnable {
    public final Splash splash;

    public SplashAdLoader(Splash splash, int kind) {
        this.splash = splash;
    }

    @Override
    public void run() {
        AdManager.initialize(splash);
    }
}
