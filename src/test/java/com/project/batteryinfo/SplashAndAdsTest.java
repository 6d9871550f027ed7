/*
 * Drives Splash, the main screens and the app-open ad under Robolectric, moving the main looper's
 * clock by set seconds to see what the splash shows and starts, and when. Each test writes the
 * settings file before building any activity. Robolectric gives each test a fresh application, so
 * these writes do not carry over. The last test swaps the application's ad manager for a recording
 * subclass and walks screens through start and stop.
 */
package com.project.batteryinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import app.ads.AppOpenAd;

import com.project.batteryinfo.alert_type.MainAlert1;
import com.project.batteryinfo.alert_type.MainAlert2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * The splash's two paths to MainActivity, its countdown, the screens without ads, and the app-open
 * ad's rule on coming to the foreground.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashAndAdsTest {
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
    private final SharedPreferences settings = app.getSharedPreferences("Save_log_com_tops_battery_info_viewer", 0);

    /**
     * Pops the next started intent, so each call consumes one. It returns null when none is
     * queued, else the target's class name, ready to compare with MainActivity.class.getName().
     */
    private static String nextScreen(Activity from) {
        android.content.Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void withAdsTheCountdownRunsThenTheAppOpenAdLoadLeadsOn() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        assertTrue(splash.launchStarted.get());
        TextView message = splash.findViewById(R.id.status_text);
        // The dots cycle each second: three at 0 s, one at 1 s, two at 2 s. The two trailing
        // spaces belong to the expected text.
        assertEquals("This action may contain ads ...  ", message.getText().toString());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("This action may contain ads .  ", message.getText().toString());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("This action may contain ads ..  ", message.getText().toString());
        assertNull(nextScreen(splash));
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals("Done.", message.getText().toString());
        assertEquals(MainActivity.class.getName(), nextScreen(splash));
    }

    @Test
    public void withAdsRemovedTheSplashWaitsFiveSeconds() {
        settings.edit().putBoolean("isRemoveAd", true).commit();
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Nothing is started at 4 s and MainActivity is started at 5 s, so the wait must be five
        // seconds, not less.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertNull(nextScreen(splash));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(), nextScreen(splash));

        // With Premium 1 on top of isRemoveAd, the test expects no start even after ten seconds,
        // twice the wait above.
        settings.edit().putInt("Premium", 1).commit();
        Splash premium = Robolectric.buildActivity(Splash.class).setup().get();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertNull(nextScreen(premium));
    }

    @Test
    public void screensHideTheirAdTemplateWithAdsRemoved() {
        settings.edit().putBoolean("isRemoveAd", true).commit();
        // The assertion message is the screen's simple name, so a failure says which screen kept
        // its template.
        for (Class<? extends Activity> screen : new Class[]{MainActivity.class, MainBattery_information.class,
                ChargingStatus.class, MainSettingAlert.class, ExitApp.class}) {
            View template = Robolectric.buildActivity(screen).setup().get().findViewById(R.id.my_template);
            assertEquals(screen.getSimpleName(), View.GONE, template.getVisibility());
        }
        // With the flag off the template shows, so the GONE above comes from isRemoveAd and not
        // from the layout.
        settings.edit().putBoolean("isRemoveAd", false).commit();
        View shown = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.my_template);
        assertEquals(View.VISIBLE, shown.getVisibility());
    }

    @Test
    public void appOpenAdShowsOnReturnExceptOverTheAlertsAndTheSplash() {
        ArrayList<Activity> shownOver = new ArrayList<>();
        // Records each target activity, then calls the real method so the ad logic still runs as
        // it would.
        app.adManager = new AppOpenAd(app) {
            @Override
            public void showAdIfAvailable(Activity activity, Runnable onAdDone) {
                shownOver.add(activity);
                super.showAdIfAvailable(activity, onAdDone);
            }
        };
        ArrayList<Activity> expected = new ArrayList<>();
        for (Class<? extends Activity> screen : new Class[]{Splash.class, MainAlert1.class, MainActivity.class, MainAlert2.class, ChargingStatus.class}) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
            if (screen == MainActivity.class || screen == ChargingStatus.class) {
                expected.add(controller.get());
            }
            // Stopping each screen before the next is set up leaves no activity started, so every
            // setup counts as a return to the foreground. The ad must land on MainActivity and
            // then ChargingStatus, in that order, and never on Splash or either alert.
            controller.pause().stop();
        }
        assertEquals(expected, shownOver);
    }
}
