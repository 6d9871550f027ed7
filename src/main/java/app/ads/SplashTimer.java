package app.ads;

import android.content.Intent;
import android.os.CountDownTimer;

import com.project.batteryinfo.MainActivity;
import com.project.batteryinfo.Splash;

// This class represents a timer for the splash screen that automatically navigates to the MainActivity after a certain duration (5 seconds). It extends the CountDownTimer class to countdown time
public final class SplashTimer extends CountDownTimer {
    public final Splash splash;


    public SplashTimer(Splash splash) {
        // The tick interval equals the total time, so ticks add nothing and only onFinish matters.
        super(5000, 5000); // Initialize the timer with 5 seconds total time
        this.splash = splash; // Store a reference to the Splash activity
    }

    @Override
    public void onFinish() {
        // When the timer finishes, start the MainActivity
        Intent intent = new Intent(splash.getApplicationContext(), MainActivity.class);
        // The Splash activity isn't finished here, so it stays in the back stack.
        splash.startActivity(intent);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Nothing to do on each tick
    }
}
