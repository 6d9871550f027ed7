package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the app's ad service (the ads SDK is not rebuilt here): no ad is ever served. Loads
 * do nothing, and startActivityWithAd starts the intent at once, as when no interstitial is ready.
 */
public final class AdManager {
    public static void initialize(Context context) {
    }

    public static void loadBannerAd(Activity activity) {
    }

    public static void loadInterstitialAd(Activity activity) {
    }

    public static void loadNativeAd(Activity activity) {
    }

    public static void startActivityWithAd(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }
}
