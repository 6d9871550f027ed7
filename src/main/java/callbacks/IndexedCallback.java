/*
 * Runs when the splash's app-open ad has loaded, and starts MainActivity from the splash activity
 * held by the countdown timer.
 */
package callbacks;

import android.content.Intent;

import app.ads.LoadingCountdownTimer;

import com.project.batteryinfo.MainActivity;
import com.project.batteryinfo.Splash;

/**
 * Runs when the splash screen's app-open ad has finished loading: the app goes on to MainActivity.
 */
public final class IndexedCallback implements Runnable {
    public final LoadingCountdownTimer timer;

    public IndexedCallback(LoadingCountdownTimer timer, int kind) {
        this.timer = timer;
    }

    @Override
    public void run() {
        // The splash is reached through the timer, so the timer must have its splash set before
        // this runs.
        Splash splash = timer.splash;
        // The application context only names the target class; the activity itself does the
        // launching.
        splash.startActivity(new Intent(splash.getApplicationContext(), MainActivity.class));
    }
}
