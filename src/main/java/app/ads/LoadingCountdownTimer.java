package app.ads;

import android.os.CountDownTimer;
import android.widget.TextView;

import callbacks.IndexedCallback;

import com.project.batteryinfo.MyApplication;
import com.project.batteryinfo.Splash;

import java.util.concurrent.TimeUnit;

public final class LoadingCountdownTimer extends CountDownTimer {

    public final Splash splash;
    public final TextView messageView;
    public LoadingCountdownTimer(Splash splash, TextView messageView) {
        super(7000, 1000); // Initialize with 7 seconds total time and 1-second interval
        this.splash = splash;
        this.messageView = messageView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Convert milliseconds to seconds
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) + 1;
        splash.secondsLeft = seconds; // Update the seconds left

        // Update the text view based on the remaining seconds
        if (seconds % 3 == 1) {
            messageView.setText("This action may contain ads ...  ");
        } else if (seconds % 3 == 2) {
            messageView.setText("This action may contain ads ..  ");
        } else {
            messageView.setText("This action may contain ads .  ");
        }
    }

    @Override
    public void onFinish() {
        splash.secondsLeft = 0; // Reset the seconds left
        messageView.setText("Done."); // Update the text view when the timer finishes

        MyApplication application = (MyApplication) splash.getApplication();
        // The ad loads only once the countdown has finished.
        IndexedCallback callback = new IndexedCallback(this, 15);
        application.adManager.loadAd(splash, callback);
    }
}
