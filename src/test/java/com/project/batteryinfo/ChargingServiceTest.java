/*
 * Robolectric tests for ChargingService and for the screens that read or write its settings. All
 * tests share one SharedPreferences file and the NotificationManager. The send helper broadcasts a
 * battery change and idles the main looper, so the service's receiver has run before any
 * assertion. Each test creates the service, changes preference keys, replays a series of levels,
 * and checks notifications, started activities and the logged charge history. The settings and
 * animation screens are checked to write the same keys the receiver reads.
 */
package com.project.batteryinfo;

import static com.project.batteryinfo.BatteryReadingsTest.battery;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.BatteryManager;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import com.project.batteryinfo.alert_type.MainAlert1;
import com.project.batteryinfo.alert_type.MainAlert2;
import com.project.batteryinfo.alert_type.MainAlert3;
import com.project.batteryinfo.myservice.AlertActivity;
import com.project.batteryinfo.myservice.ChargingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The charging service and its receiver: notification, alerts and charge log; the history, the
 * alert settings and the charging animation's choice of style.
 */
@RunWith(RobolectricTestRunner.class)
public class ChargingServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * This is the same file name the app uses, so values written here are the ones the service and
     * screens read. Robolectric resets preferences between tests.
     */
    private final SharedPreferences settings = app.getSharedPreferences("Save_log_com_tops_battery_info_viewer", 0);
    private final NotificationManager notifications = app.getSystemService(NotificationManager.class);

    private void send(int level, int status) {
        // Only a charging broadcast carries a plug source (AC), so discharging and full broadcasts
        // arrive unplugged.
        app.sendBroadcast(battery(level, status, status == BatteryManager.BATTERY_STATUS_CHARGING ? BatteryManager.BATTERY_PLUGGED_AC : 0));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void mainScreenStartsTheServiceOnceNotificationsAreAllowed() {
        MainActivity asked = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Without the notification permission, the first launch asks for it rather than starting
        // the service; the service starts from the callback once the grant comes back.
        assertNull(shadowOf(app).getNextStartedService());
        asked.onRequestPermissionsResult(100, new String[]{Manifest.permission.POST_NOTIFICATIONS}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(ChargingService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        // With the permission granted up front, a fresh launch starts the service directly.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(ChargingService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void serviceShowsItsNotificationUntilDestroyed() throws Exception {
        ServiceController<ChargingService> service = Robolectric.buildService(ChargingService.class).create();
        Notification shown = shadowOf(service.get()).getLastForegroundNotification();
        assertEquals("battery_status", shown.getChannelId());
        assertNotNull(notifications.getNotificationChannel("battery_status"));
        // The foreground notification must be ongoing, so the user can't swipe it away while the
        // service runs.
        assertTrue((shown.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals(AlertActivity.class.getName(), shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());

        service.destroy();
        // Destroying the service removes notification 1 and stops its receiver, so a later
        // charging broadcast posts nothing at all.
        assertNull(shadowOf(notifications).getNotification(1));
        send(50, BatteryManager.BATTERY_STATUS_CHARGING);
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    }

    @Test
    public void notificationFollowsTheSettings() {
        Robolectric.buildService(ChargingService.class).create();
        // With AlertNotification on, the receiver posts notification 1 with the level in the title
        // and the status as text.
        settings.edit().putBoolean("AlertNotification", true).commit();
        send(55, BatteryManager.BATTERY_STATUS_CHARGING);
        Notification notification = shadowOf(notifications).getNotification(1);
        assertEquals("Battery 55%", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Charging", notification.extras.getString(Notification.EXTRA_TEXT));

        settings.edit().putBoolean("AlertNotification", false).commit();
        send(54, BatteryManager.BATTERY_STATUS_DISCHARGING);
        // Turning the flag off makes the next broadcast remove notification 1.
        assertNull(shadowOf(notifications).getNotification(1));

        // Even with the flag off, a discharging level that reaches notificationwhile_not_charging
        // (50 against 50 here) posts the notification again, with Not charging as its text.
        settings.edit().putInt("notificationwhile_not_charging", 50).commit();
        send(50, BatteryManager.BATTERY_STATUS_DISCHARGING);
        assertEquals("Not charging", shadowOf(notifications).getNotification(1).extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void pluggingInOpensTheAlertOfTheStoredStyleOnce() {
        Robolectric.buildService(ChargingService.class).create();
        settings.edit().putBoolean("isAlertEnabled", true).commit();
        Class[] alerts = {MainAlert1.class, MainAlert2.class, MainAlert3.class};
        // For each stored style, a discharge followed by a charge counts as one plug-in and starts
        // MainAlert1, 2 or 3, with style 1 at index 0. NEW_TASK is required because the start
        // comes from a non-activity context.
        for (int style = 1; style <= 3; style++) {
            settings.edit().putInt("style_showCharging", style).commit();
            send(59, BatteryManager.BATTERY_STATUS_DISCHARGING);
            send(60, BatteryManager.BATTERY_STATUS_CHARGING);
            Intent alert = shadowOf(app).getNextStartedActivity();
            assertEquals(alerts[style - 1].getName(), alert.getComponent().getClassName());
            assertTrue((alert.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        }
        send(61, BatteryManager.BATTERY_STATUS_CHARGING); // still plugged in: no new alert
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void eachChargeIsLoggedAndListedNewestFirst() {
        Robolectric.buildService(ChargingService.class).create();
        // This series holds two charges. The second charging broadcast doesn't restart the first,
        // so it runs from 40 to the discharging 70 (+30%). FULL doesn't end the second, so it runs
        // from 72 to the discharging 88 (+16%).
        send(40, BatteryManager.BATTERY_STATUS_CHARGING);
        send(45, BatteryManager.BATTERY_STATUS_CHARGING);
        send(70, BatteryManager.BATTERY_STATUS_DISCHARGING);
        send(72, BatteryManager.BATTERY_STATUS_CHARGING);
        send(90, BatteryManager.BATTERY_STATUS_FULL);
        send(88, BatteryManager.BATTERY_STATUS_DISCHARGING);

        MainHistory_charging history = Robolectric.buildActivity(MainHistory_charging.class).setup().get();
        // The history screen lists only finished charges, newest first.
        assertEquals(2, history.adapter.getCount());
        String[] newest = rowTexts(history.adapter.getView(0, null, history.historyList));
        assertEquals("72%", newest[0]);
        assertEquals("88%", newest[1]);
        assertEquals("+16%", newest[2]);
        // The charge lasts only milliseconds in the test, so only the format is checked: minutes,
        // then two-digit seconds.
        assertTrue(newest[3], newest[3].matches("Charged for \\d+m \\d\\ds"));
        assertEquals("+30%", rowTexts(history.adapter.getView(1, null, history.historyList))[2]);
    }

    private static String[] rowTexts(View row) {
        int[] ids = {R.id.text_view_batteryStartPercent, R.id.text_view_batteryEndPercent, R.id.text_chargedPercent, R.id.text_chargingDuration};
        String[] texts = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            texts[i] = ((TextView) row.findViewById(ids[i])).getText().toString();
        }
        return texts;
    }

    @Test
    public void settingsScreenShowsAndStoresWhatTheReceiverReads() {
        // Both keys are committed before creation, so the switch, seek bar and percent label must
        // start from them.
        settings.edit().putBoolean("AlertNotification", true).putInt("notificationwhite_charging", 80).commit();
        MainSettingAlert screen = Robolectric.buildActivity(MainSettingAlert.class).setup().get();
        assertTrue(((Switch) screen.findViewById(R.id.alertSwitch_Notification)).isChecked());
        assertEquals(80, ((SeekBar) screen.findViewById(R.id.lcs)).getProgress());
        assertEquals("80%", ((TextView) screen.findViewById(R.id.lcssp)).getText().toString());

        // Each click toggles a switch whose listener stores its key. Each setProgress fires the
        // seek bar listener, which stores the value and updates the percent label beside it.
        screen.findViewById(R.id.alertSwitch).performClick();
        screen.findViewById(R.id.alertSwitch_Notification).performClick();
        ((SeekBar) screen.findViewById(R.id.lnot)).setProgress(20);
        ((SeekBar) screen.findViewById(R.id.lcs)).setProgress(95);
        assertTrue(settings.getBoolean("isAlertEnabled", false));
        assertEquals(false, settings.getBoolean("AlertNotification", true));
        assertEquals(20, settings.getInt("notificationwhile_not_charging", 0));
        assertEquals(95, settings.getInt("notificationwhite_charging", 0));
        assertEquals("20%", ((TextView) screen.findViewById(R.id.lnotsp)).getText().toString());
    }

    @Test
    public void chosenAnimationPageBecomesTheAlertStyle() {
        MainChargingAnimation animation = Robolectric.buildActivity(MainChargingAnimation.class).setup().get();
        // Page index 1 is stored as style 2, so pages count from zero and styles from one.
        animation.animationPager.setCurrentItem(1);
        animation.skipText.performClick();
        assertEquals(2, settings.getInt("style_showCharging", 0));
        // After saving the style, the skip action moves on to the alert settings.
        assertEquals(MainSettingAlert.class.getName(), shadowOf(animation).getNextStartedActivity().getComponent().getClassName());
    }
}
