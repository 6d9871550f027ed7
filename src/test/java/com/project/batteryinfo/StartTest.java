/*
 * Plays the app's first launch end to end. It gives the host a battery through a sticky broadcast,
 * starts whatever activity the manifest names as launcher, and steps the main looper a second at a
 * time until some activity is started. It then checks that this is MainActivity, builds that
 * screen from the very intent it was started with, and prints the visible text and bars of its
 * view tree.
 */
package com.project.batteryinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The start: the manifest's launcher activity runs until MainActivity shows, and what that screen
 * shows is printed. Robolectric's host has no battery, so the start gives it one.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherReachesMainActivity() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A sticky broadcast stays stored, so a later registration for ACTION_BATTERY_CHANGED gets
        // it at once. Level 76 of scale 100 is 76%, temperature 312 is in tenths of a degree (31.2
        // °C), and voltage 4123 is in millivolts.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 76).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_USB)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 312).putExtra(BatteryManager.EXTRA_VOLTAGE, 4123)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion"));

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Robolectric.buildActivity(launcher, launch).setup();
        Intent next = null;
        // At most 30 one-second steps; the loop ends at the first started activity, so the
        // looper's clock moves no further than the launcher needs.
        for (int second = 0; second < 30 && next == null; second++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            // Asks the application rather than the launcher, so a start from any activity is
            // caught.
            next = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("nothing was started", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        StringBuilder screen = new StringBuilder("MainActivity shows:\n");
        describe(main.getWindow().getDecorView(), screen);
        System.out.print(screen);
    }

    /**
     * Walks the tree depth first in child order, and a view that is not VISIBLE is skipped with
     * everything under it. A TextView, buttons included, prints only when it has text; an empty
     * one prints nothing and is not searched further. A ProgressBar at 76 prints [bar 76%].
     */
    private static void describe(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ProgressBar) {
            out.append("  [bar ").append(((ProgressBar) view).getProgress()).append("%]\n");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
