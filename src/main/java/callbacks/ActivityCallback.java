package callbacks;

import H1.Y_2;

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
        if (((Y_2) splash.manager.consentInformation).a() && !splash.launchStarted.getAndSet(true)) {
            new Thread(new SplashAdLoader(splash, 0)).start();
        }
    }
}
