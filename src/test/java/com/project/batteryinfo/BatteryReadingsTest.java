/*
 * Robolectric tests that feed each battery screen a synthetic ACTION_BATTERY_CHANGED broadcast and
 * check the text, progress and icons that its BatteryStateReceiver shows. The battery helper fixes
 * health, temperature, voltage, technology and presence, so each test varies only level, status
 * and plug source; ChargingServiceTest reuses it. Broadcasts go through the activity and the main
 * looper is idled, so registered receivers run before any assertion. The last test checks that
 * ChargingStatus stops updating once destroyed.
 */
package com.project.batteryinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Build;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.project.batteryinfo.alert_type.MainAlert1;
import com.project.batteryinfo.alert_type.MainAlert2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Each screen's BatteryStateReceiver shows what a battery broadcast carries.
 */
@RunWith(RobolectricTestRunner.class)
public class BatteryReadingsTest {
    /**
     * The scale is fixed at 100, so the level equals the percentage. Temperature is in tenths of a
     * degree, so 312 shows as 31°C, and voltage 4123 is in millivolts.
     */
    static Intent battery(int level, int status, int plugged) {
        return new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, status).putExtra(BatteryManager.EXTRA_PLUGGED, plugged)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 312).putExtra(BatteryManager.EXTRA_VOLTAGE, 4123)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion").putExtra(BatteryManager.EXTRA_PRESENT, true);
    }

    private static void send(Activity activity, Intent intent) {
        activity.sendBroadcast(intent);
        // Receivers run on the main looper, so without idling the views would still hold their
        // earlier values when asserted.
        ShadowLooper.idleMainLooper();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int drawable(ImageView view) {
        // Robolectric records which resource id a drawable was created from, so icons can be
        // compared by id instead of by drawable object.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void mainScreenShowsTheBatteryAndTheStoredAlertSwitch() {
        // Splash is only built, not set up, just to reach the application context and its
        // preferences.
        Context context = Robolectric.buildActivity(Splash.class).get().getApplicationContext();
        // The flag is committed before MainActivity is created, so the switch's checked state can
        // only come from the preferences read during setup.
        context.getSharedPreferences("Save_log_com_tops_battery_info_viewer", 0).edit().putBoolean("isAlertEnabled", true).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(((Switch) main.findViewById(R.id.alertStatusSwitch)).isChecked());

        send(main, battery(76, BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_PLUGGED_USB));
        assertEquals(76, main.progressBar.getProgress());
        assertEquals("Good", main.healthText.getText().toString());
        assertEquals("Charging", main.statusText.getText().toString());
        assertEquals("USB", main.pluggedText.getText().toString());
        assertEquals("76%", main.levelText.getText().toString());
        assertEquals("31°C", main.temperatureText.getText().toString());
        assertEquals("Li-ion", main.technologyText.getText().toString());
        assertEquals("4123 mV", main.voltageText.getText().toString());
        // The USB plug source picks the USB plug icon, and the charging status picks the charging
        // battery icon.
        assertEquals(R.drawable.ic_plug_usb, drawable(main.chargingIcon));
        assertEquals(R.drawable.ic_battery_charging, drawable(main.batteryIcon));

        // A plug source of 0 means unplugged, so the plug text becomes Not Charging and both icons
        // fall back to the not-charging drawable.
        send(main, battery(75, BatteryManager.BATTERY_STATUS_DISCHARGING, 0));
        assertEquals("Not Charging", main.pluggedText.getText().toString());
        assertEquals(R.drawable.ic_battery_not_charging, drawable(main.chargingIcon));
        assertEquals(R.drawable.ic_battery_not_charging, drawable(main.batteryIcon));
    }

    @Test
    public void informationScreenShowsTheBatteryAndTheDevice() {
        MainBattery_information info = Robolectric.buildActivity(MainBattery_information.class).setup().get();
        send(info, battery(40, BatteryManager.BATTERY_STATUS_FULL, BatteryManager.BATTERY_PLUGGED_WIRELESS));
        assertEquals(40, info.progressBar.getProgress());
        assertEquals("Good", info.healthText.getText().toString());
        assertEquals("Full", info.statusText.getText().toString());
        assertEquals("Wireless", info.pluggedText.getText().toString());
        // This screen adds Available after the level. Its capacity figure depends on the device,
        // so only the mAh suffix is checked.
        assertEquals("40% Available", info.levelText.getText().toString());
        assertTrue(info.capacityText.getText().toString().endsWith(" mAh"));
        assertEquals("31°C", info.temperatureText.getText().toString());
        assertEquals("Li-ion", info.technologyText.getText().toString());
        assertEquals("4123 mV", info.voltageText.getText().toString());
        // The device fields come straight from Build, so they are compared with the Build values
        // rather than with fixed strings.
        assertEquals(Build.ID, info.buildIdText.getText().toString());
        assertEquals(Build.VERSION.RELEASE, info.releaseText.getText().toString());
        assertEquals(Build.MODEL, info.modelText.getText().toString());
    }

    @Test
    public void chargingStatusKeepsTheTimeOfTheLastDrop() {
        ChargingStatus status = Robolectric.buildActivity(ChargingStatus.class).setup().get();
        BatteryManager manager = (BatteryManager) status.getSystemService(Context.BATTERY_SERVICE);
        // 1,234,567 µA is expected to show as 1234 mA (divided by 1,000 and truncated).
        // Integer.MIN_VALUE is what BatteryManager reports for an unsupported property, and it
        // must show as N/A.
        shadowOf(manager).setIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW, 1234567);
        shadowOf(manager).setIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_AVERAGE, Integer.MIN_VALUE);

        send(status, battery(80, BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_PLUGGED_AC));
        assertTrue(status.lastLevelTime > 0);
        assertEquals(80, status.progressBar.getProgress());
        assertEquals(80, status.lastLevel);
        assertEquals("Charging", text(status, R.id.text_status));
        // Unlike the other screens, this one writes voltage with no space before mV.
        assertEquals("4123mV", text(status, R.id.text_voltage));
        assertEquals("1234 mA", text(status, R.id.text_current_now));
        assertEquals("N/A", text(status, R.id.text_current_average));
        assertEquals("Yes", text(status, R.id.text_present));
        assertEquals(R.drawable.ic_plug_ac, drawable(status.plugIcon));

        status.lastLevelTime = 1; // only a drop stores a new time
        send(status, battery(81, BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_PLUGGED_AC));
        // A rise from 80 to 81 keeps both lastLevel and the planted time of 1.
        assertEquals(80, status.lastLevel);
        assertEquals(1, status.lastLevelTime);

        // Dropping to 79 stores the new level and a fresh time, so lastLevelTime moves past the
        // planted 1.
        send(status, battery(79, BatteryManager.BATTERY_STATUS_DISCHARGING, 0));
        assertEquals(79, status.lastLevel);
        assertTrue(status.lastLevelTime > 1);
        assertEquals(79, status.progressBar.getProgress());
        assertEquals("Discharging", text(status, R.id.text_status));
        // Without a plug source, the plug icon switches to the not-charging drawable.
        assertEquals(R.drawable.ic_battery_not_charging, drawable(status.plugIcon));
    }

    @Test
    public void alertScreensShowTheBattery() {
        // Both alert styles are expected to use the same view ids, so one loop checks them; the
        // view with id satus_text shows the plug source, AC here.
        for (Class<? extends Activity> alert : new Class[]{MainAlert1.class, MainAlert2.class}) {
            Activity screen = Robolectric.buildActivity(alert).setup().get();
            send(screen, battery(66, BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_PLUGGED_AC));
            assertEquals("66%", text(screen, R.id.battery_percentage));
            assertEquals("AC", text(screen, R.id.satus_text));
            assertEquals("Good", text(screen, R.id.health_text));
            assertEquals("31°C", text(screen, R.id.temperature_text));
            assertEquals("4123 mV", text(screen, R.id.voltage_text));
        }
    }

    @Test
    public void chargingStatusStopsReadingTheBatteryOnceDestroyed() {
        ActivityController<ChargingStatus> controller = Robolectric.buildActivity(ChargingStatus.class).setup();
        ChargingStatus status = controller.get();
        send(status, battery(66, BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_PLUGGED_AC));
        // After destroy the receiver must be unregistered, so the 20% discharging broadcast leaves
        // the views at the 66% charging values.
        controller.destroy();
        send(status, battery(20, BatteryManager.BATTERY_STATUS_DISCHARGING, 0));
        assertEquals(66, status.progressBar.getProgress());
        assertEquals("Charging", text(status, R.id.text_status));
    }
}
