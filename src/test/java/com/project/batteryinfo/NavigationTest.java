/*
 * Robolectric tests of where each screen goes on menu clicks, back presses, back buttons and the
 * exit screen's buttons. The open helper sets up an activity and discards whatever it started
 * during setup, so assertOpened sees only what the tested action started. Screens either start
 * MainActivity, start ExitApp, or just finish. Paths that call System.exit run under a security
 * manager that turns the exit into an exception, so the JVM survives.
 */
package com.project.batteryinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.project.batteryinfo.alert_type.MainAlert1;
import com.project.batteryinfo.alert_type.MainAlert2;
import com.project.batteryinfo.alert_type.MainAlert3;
import com.project.batteryinfo.myservice.AlertActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.security.Permission;

/**
 * The main menu, the back presses, the back buttons and the exit screen lead where the code says.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    private static Activity open(Class<? extends Activity> screen) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        // Some screens start activities during setup; clearing them keeps those intents out of the
        // next assertion.
        shadowOf(activity).clearNextStartedActivities();
        return activity;
    }

    private static void assertOpened(Activity from, Class<?> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // The screen's name becomes the failure message, and a missing intent compares as null
        // instead of throwing.
        assertEquals(from.getClass().getSimpleName(), screen.getName(), next == null ? null : next.getComponent().getClassName());
    }

    @Test
    public void menuItemsOpenTheirScreens() {
        // Each row pairs a view id on the main menu with the activity it must start.
        Object[][] items = {{R.id.battery_report, MainBattery_information.class}, {R.id.history, MainHistory_charging.class},
                {R.id.app_usage, AlowPermissionSetting.class}, {R.id.batteryDoctor, BatteryType_info.class},
                {R.id.battery_stats, ChargingStatus.class}, {R.id.charging, MainChargingAnimation.class}};
        Activity main = open(MainActivity.class);
        for (Object[] item : items) {
            main.findViewById((Integer) item[0]).performClick();
            assertOpened(main, (Class<?>) item[1]);
        }
    }

    @Test
    public void backPressesLeadWhereEachScreenSays() {
        Class[] toMain = {AlowPermissionSetting.class, AppUsageTimeforToday.class, ChargingStatus.class,
                MainBattery_information.class, MainChargingAnimation.class, MainHistory_charging.class, MainSettingAlert.class};
        for (Class<? extends Activity> screen : toMain) {
            Activity activity = open(screen);
            // Back is pressed directly; these screens start MainActivity rather than only
            // finishing.
            activity.onBackPressed();
            assertOpened(activity, MainActivity.class);
        }
        Activity main = open(MainActivity.class);
        main.onBackPressed();
        assertOpened(main, ExitApp.class);
        // On these screens back only finishes, with no new screen started.
        for (Class<? extends Activity> screen : new Class[]{MainAlert1.class, MainAlert2.class, MainAlert3.class, AlertActivity.class, BatteryType_info.class}) {
            Activity activity = open(screen);
            activity.onBackPressed();
            assertTrue(screen.getSimpleName(), activity.isFinishing());
        }
    }

    @Test
    public void backButtonsReturnToMain() {
        // MainHistory_charging has two back controls, back_btn and back, and both are checked.
        Object[][] buttons = {{AppUsageTimeforToday.class, R.id.back}, {BatteryType_info.class, R.id.back},
                {ChargingStatus.class, R.id.back}, {MainBattery_information.class, R.id.back}, {MainSettingAlert.class, R.id.back},
                {MainHistory_charging.class, R.id.back_btn}, {MainHistory_charging.class, R.id.back}, {MainChargingAnimation.class, R.id.back}};
        for (Object[] button : buttons) {
            Activity activity = open((Class<? extends Activity>) button[0]);
            activity.findViewById((Integer) button[1]).performClick();
            assertOpened(activity, MainActivity.class);
        }
    }

    @Test
    public void exitScreenRatesAndExits() {
        Activity exit = open(ExitApp.class);
        exit.findViewById(R.id.btn_rate).performClick();
        Intent store = shadowOf(exit).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store link uses the app's own package name.
        assertEquals("market://details?id=com.project.batteryinfo", store.getDataString());

        assertExitRefused(exit, () -> exit.findViewById(R.id.btn_exit).performClick());
        Activity exitAgain = open(ExitApp.class);
        assertExitRefused(exitAgain, exitAgain::onBackPressed);
        Activity splash = open(Splash.class);
        assertExitRefused(splash, splash::onBackPressed);
    }

    /** The app closes its task, then the exit that would end the JVM is refused. */
    private static void assertExitRefused(Activity activity, Runnable action) {
        // checkPermission is left empty so that installing the manager, and removing it in the
        // finally block, is not refused itself; only checkExit throws.
        SecurityManager refuseExit = new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        };
        System.setSecurityManager(refuseExit);
        try {
            action.run();
            fail("no exit");
        } catch (SecurityException expected) {
            // The message shows that System.exit was reached with status 0.
            assertEquals("exit 0", expected.getMessage());
        } finally {
            System.setSecurityManager(null);
        }
        // isFinishing confirms the screen closed itself before the refused exit interrupted the
        // action.
        assertTrue(activity.isFinishing());
    }
}
