package app.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

/**
 * Stand-in for the app-open ad manager (the ads SDK is not rebuilt here): there is never an ad, so
 * isShowing stays false.
 */
public class AppOpenAd {
    public boolean isShowing;

    public AppOpenAd(Application application) {
    }

    /**
     * No ad loads: the callback hears at once that the load has ended.
     */
    public void loadAd(Context context, Runnable onLoadEnded) {
        onLoadEnded.run();
    }

    /**
     * No ad to show: the listener hears at once that the ad is done.
     */
    public void showAdIfAvailable(Activity activity, Runnable onAdDone) {
        onAdDone.run();
    }
}
