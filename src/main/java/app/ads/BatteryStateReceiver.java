/*
 * Turns system broadcasts into updates for one target object, with an integer kind fixed at
 * construction choosing how the intent is read and which type the target is cast to. Kinds 0, 1,
 * 2, 4 and 5 read battery extras and write labels, icons and progress onto fields of a screen
 * object. Kind 3 passes the intent on, kind 6 fans it out to receivers kept in a registry, kind 7
 * keeps a screen flag and kind 10 classifies the active network. Kinds 8, 9, 11 and the default
 * call into the target. Kind and target type must be paired when an instance is created, since
 * nothing checks them until a broadcast arrives.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import monitor.BatteryRefresher;

import receivers.IntentConsumer;

import prefs.sync.ReceiverRegistry;
import prefs.sync.ScreenStateHolder;

import com.google.android.gms.internal.ads.DD;
import com.google.android.gms.internal.ads.M5;
import com.google.android.gms.internal.ads.fp;
import com.google.android.gms.internal.ads.gc;
import com.google.android.gms.internal.ads.k5;
import com.google.android.gms.internal.ads.mH;
import com.google.android.gms.internal.ads.rH;
import com.google.android.gms.internal.ads.vr;
import com.google.android.gms.internal.ads.wo;
import com.project.batteryinfo.ChargingStatus;
import com.project.batteryinfo.MainActivity;
import com.project.batteryinfo.MainBattery_information;
import com.project.batteryinfo.R;
import com.project.batteryinfo.alert_type.MainAlert1;
import com.project.batteryinfo.alert_type.MainAlert2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * One receiver class serves many listeners; it keeps no state beyond its two final fields, so each
 * broadcast is handled on its own.
 */
public final class BatteryStateReceiver extends BroadcastReceiver {
    /**
     * Selects the branch in onReceive: values 0 to 11 have their own case and any other value
     * falls to the default, which treats the target as a BatteryRefresher.
     */
    public final int kind;
    /**
     * Object the chosen branch casts and updates; its runtime type must match the kind (kind 1
     * needs a MainActivity, kind 6 a ReceiverRegistry), or onReceive throws ClassCastException on
     * the first broadcast.
     */
    public final Object target;

    /**
     * Takes the target first and the kind second; neither is validated here.
     */
    public BatteryStateReceiver(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * Runs on the thread the receiver was registered with, the main thread unless a handler was
     * given, which is why the branches write to views directly; every case returns, so none falls
     * through into the next.
     */
    @Override
    @SuppressLint({"SetTextI18n"})
    public final void onReceive(Context context, Intent intent) {
        Object obj = this.target;
        switch (this.kind) {
            case 0: {
                // Extras default to -1 when absent. Level and scale are turned into floats so the
                // percentage below is a float division rather than an integer one that would give
                // 0.
                int level = intent.getIntExtra("level", -1);
                float levelValue = (float) level;
                float scaleValue = (float) intent.getIntExtra("scale", -1);
                int status = intent.getIntExtra("status", -1);
                int plugged = intent.getIntExtra("plugged", -1);
                ChargingStatus chargingStatus = (ChargingStatus) obj;
                // Any plugged value other than the AC, USB and wireless constants, including 0 for
                // running on battery and the -1 default, shows the not-charging icon.
                if (plugged == BatteryManager.BATTERY_PLUGGED_AC) {
                    chargingStatus.plugIcon.setImageDrawable(chargingStatus.getResources().getDrawable(R.drawable.ic_plug_ac));
                } else if (plugged == BatteryManager.BATTERY_PLUGGED_USB) {
                    chargingStatus.plugIcon.setImageDrawable(chargingStatus.getResources().getDrawable(R.drawable.ic_plug_usb));
                } else if (plugged == BatteryManager.BATTERY_PLUGGED_WIRELESS) {
                    chargingStatus.plugIcon.setImageDrawable(chargingStatus.getResources().getDrawable(R.drawable.ic_plug_wireless));
                } else {
                    chargingStatus.plugIcon.setImageDrawable(chargingStatus.getResources().getDrawable(R.drawable.ic_battery_not_charging));
                }
                int voltage = intent.getIntExtra("voltage", -1);
                // Current readings come from BatteryManager, not from the intent; getIntProperty
                // returns Integer.MIN_VALUE when the device does not support a property, which the
                // two labels below turn into N/A.
                BatteryManager batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
                int currentNow = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW);
                int currentAverage = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_AVERAGE);
                boolean present = intent.getBooleanExtra("present", false);
                // Current is reported in microamperes; integer division by 1000 gives whole
                // milliamperes truncated toward zero, so 1250500 shows 1250 mA and -830900 shows
                // -830 mA.
                String currentNowLabel = currentNow != Integer.MIN_VALUE ? (currentNow / 1000) + " mA" : "N/A";
                String currentAverageLabel = currentAverage != Integer.MIN_VALUE ? (currentAverage / 1000) + " mA" : "N/A";
                String statusLabel;
                // Only the four known status constants get a label; the -1 default and any other
                // value show Unknown.
                if (status == BatteryManager.BATTERY_STATUS_CHARGING) {
                    statusLabel = "Charging";
                } else if (status == BatteryManager.BATTERY_STATUS_DISCHARGING) {
                    statusLabel = "Discharging";
                } else if (status == BatteryManager.BATTERY_STATUS_NOT_CHARGING) {
                    statusLabel = "Not Charging";
                } else if (status == BatteryManager.BATTERY_STATUS_FULL) {
                    statusLabel = "Full";
                } else {
                    statusLabel = "Unknown";
                }
                try {
                    Object powerProfile = Class.forName("com.android.internal.os.PowerProfile").getConstructor(new Class[]{Context.class}).newInstance(new Object[]{context});
                    ((Double) Class.forName("com.android.internal.os.PowerProfile").getMethod("getBatteryCapacity", new Class[0]).invoke(powerProfile, new Object[0])).doubleValue();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                chargingStatus.statusText.setText(statusLabel);
                chargingStatus.currentNowText.setText(currentNowLabel);
                chargingStatus.currentAverageText.setText(currentAverageLabel);
                // The voltage extra is in millivolts and is shown as read; with the extra missing
                // the text reads -1mV.
                chargingStatus.voltageText.setText(voltage + "mV");
                chargingStatus.presentText.setText(present ? "Yes" : "No");
                // Treats -1 in lastLevel as nothing recorded yet, so the first broadcast seeds
                // level and time. After that both are replaced only when the level fell: stored 80
                // and new 79 gives 80 - 79 = 1 > 0 and records the current time, while 80 to 80 or
                // 80 to 81 leaves both untouched.
                int lastLevel = chargingStatus.lastLevel;
                if (lastLevel == -1) {
                    chargingStatus.lastLevel = level;
                    chargingStatus.lastLevelTime = System.currentTimeMillis();
                } else {
                    if (lastLevel - level > 0) {
                        chargingStatus.lastLevel = level;
                        chargingStatus.lastLevelTime = System.currentTimeMillis();
                    }
                }
                // The cast truncates: level 2 of scale 3 is 66.66 and the bar shows 66; level 45
                // of scale 100 shows 45.
                chargingStatus.progressBar.setProgress((int) ((levelValue / scaleValue) * 100.0f));
                return;
            }
            case 1: {
                // Same float percentage, truncated once and reused for both the progress bar and
                // the level text, so the two always agree.
                int percent = (int) ((((float) intent.getIntExtra("level", -1)) / ((float) intent.getIntExtra("scale", -1))) * 100.0f);
                MainActivity mainActivity = (MainActivity) obj;
                mainActivity.progressBar.setProgress(percent);
                int status = intent.getIntExtra("status", -1);
                int plugged = intent.getIntExtra("plugged", -1);
                String pluggedLabel;
                // Sets the charger icon and its label together. The third test is inverted: every
                // value that is not AC, USB or wireless, including 0 and -1, lands on Not
                // Charging, and the final else is the wireless case.
                if (plugged == BatteryManager.BATTERY_PLUGGED_AC) {
                    mainActivity.chargingIcon.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_plug_ac));
                    pluggedLabel = "AC";
                } else if (plugged == BatteryManager.BATTERY_PLUGGED_USB) {
                    mainActivity.chargingIcon.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_plug_usb));
                    pluggedLabel = "USB";
                } else if (plugged != BatteryManager.BATTERY_PLUGGED_WIRELESS) {
                    mainActivity.chargingIcon.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_battery_not_charging));
                    pluggedLabel = "Not Charging";
                } else {
                    mainActivity.chargingIcon.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_plug_wireless));
                    pluggedLabel = "Wireless";
                }
                String healthLabel;
                // Health constants map to fixed labels; the -1 default and any constant without a
                // case here show Unknown.
                switch (intent.getIntExtra("health", -1)) {
                    case BatteryManager.BATTERY_HEALTH_GOOD:
                        healthLabel = "Good";
                        break;
                    case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                        healthLabel = "Overheat";
                        break;
                    case BatteryManager.BATTERY_HEALTH_DEAD:
                        healthLabel = "Dead";
                        break;
                    case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                        healthLabel = "Over Voltage";
                        break;
                    case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
                        healthLabel = "Failure";
                        break;
                    case BatteryManager.BATTERY_HEALTH_COLD:
                        healthLabel = "Cold";
                        break;
                    default:
                        healthLabel = "Unknown";
                        break;
                }
                String technology = intent.getStringExtra("technology");
                // The temperature extra is in tenths of a degree Celsius; integer division drops
                // the fraction, so 315 shows 31°C, and a missing extra gives -1 / 10 = 0.
                int temperature = intent.getIntExtra("temperature", -1) / 10;
                int voltage = intent.getIntExtra("voltage", -1);
                String statusLabel;
                // The battery icon follows the status: charging and full use the charging icon,
                // and discharging, not charging and unknown all use the not-charging icon.
                if (status == BatteryManager.BATTERY_STATUS_CHARGING) {
                    mainActivity.batteryIcon.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_battery_charging));
                    statusLabel = "Charging";
                } else if (status == BatteryManager.BATTERY_STATUS_DISCHARGING) {
                    mainActivity.batteryIcon.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_battery_not_charging));
                    statusLabel = "Discharging";
                } else if (status == BatteryManager.BATTERY_STATUS_NOT_CHARGING) {
                    mainActivity.batteryIcon.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_battery_not_charging));
                    statusLabel = "Not Charging";
                } else if (status == BatteryManager.BATTERY_STATUS_FULL) {
                    mainActivity.batteryIcon.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_battery_charging));
                    statusLabel = "Full";
                } else {
                    mainActivity.batteryIcon.setImageDrawable(mainActivity.getResources().getDrawable(R.drawable.ic_battery_not_charging));
                    statusLabel = "Unknown";
                }
                try {
                    Object powerProfile = Class.forName("com.android.internal.os.PowerProfile").getConstructor(new Class[]{Context.class}).newInstance(new Object[]{context});
                    ((Double) Class.forName("com.android.internal.os.PowerProfile").getMethod("getBatteryCapacity", new Class[0]).invoke(powerProfile, new Object[0])).doubleValue();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mainActivity.healthText.setText(healthLabel);
                mainActivity.statusText.setText(statusLabel);
                mainActivity.pluggedText.setText(pluggedLabel);
                mainActivity.levelText.setText(percent + "%");
                mainActivity.temperatureText.setText(temperature + "°C");
                mainActivity.technologyText.setText(technology);
                mainActivity.voltageText.setText(voltage + " mV");
                return;
            }
            case 2: {
                // Same truncated percentage as kind 1; this screen has no charger or battery icons
                // to set, only text and the bar.
                int percent = (int) ((((float) intent.getIntExtra("level", -1)) / ((float) intent.getIntExtra("scale", -1))) * 100.0f);
                MainBattery_information mainBattery_information = (MainBattery_information) obj;
                mainBattery_information.progressBar.setProgress(percent);
                int status = intent.getIntExtra("status", -1);
                int plugged = intent.getIntExtra("plugged", -1);
                String pluggedLabel;
                if (plugged == BatteryManager.BATTERY_PLUGGED_AC) {
                    pluggedLabel = "AC";
                } else if (plugged == BatteryManager.BATTERY_PLUGGED_USB) {
                    pluggedLabel = "USB";
                } else if (plugged != BatteryManager.BATTERY_PLUGGED_WIRELESS) {
                    pluggedLabel = "Not Charging";
                } else {
                    pluggedLabel = "Wireless";
                }
                String healthLabel;
                switch (intent.getIntExtra("health", -1)) {
                    case BatteryManager.BATTERY_HEALTH_GOOD:
                        healthLabel = "Good";
                        break;
                    case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                        healthLabel = "Overheat";
                        break;
                    case BatteryManager.BATTERY_HEALTH_DEAD:
                        healthLabel = "Dead";
                        break;
                    case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                        healthLabel = "Over Voltage";
                        break;
                    case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
                        healthLabel = "Failure";
                        break;
                    case BatteryManager.BATTERY_HEALTH_COLD:
                        healthLabel = "Cold";
                        break;
                    default:
                        healthLabel = "Unknown";
                        break;
                }
                String technology = intent.getStringExtra("technology");
                int temperature = intent.getIntExtra("temperature", -1) / 10;
                int voltage = intent.getIntExtra("voltage", -1);
                String statusLabel;
                if (status == BatteryManager.BATTERY_STATUS_CHARGING) {
                    statusLabel = "Charging";
                } else if (status == BatteryManager.BATTERY_STATUS_DISCHARGING) {
                    statusLabel = "Discharging";
                } else if (status == BatteryManager.BATTERY_STATUS_NOT_CHARGING) {
                    statusLabel = "Not Charging";
                } else if (status != BatteryManager.BATTERY_STATUS_FULL) {
                    statusLabel = "Unknown";
                } else {
                    statusLabel = "Full";
                }
                // Design capacity from the hidden PowerProfile class, 0 when it can't be read
                double capacity;
                try {
                    Object powerProfile = Class.forName("com.android.internal.os.PowerProfile").getConstructor(new Class[]{Context.class}).newInstance(new Object[]{context});
                    // The capacity getter is invoked on an instance built with this context; every
                    // failure along the way, from a missing class or method to access denial or
                    // the Double cast, ends in the catch.
                    capacity = ((Double) Class.forName("com.android.internal.os.PowerProfile").getMethod("getBatteryCapacity", new Class[0]).invoke(powerProfile, new Object[0])).doubleValue();
                } catch (Exception e) {
                    e.printStackTrace();
                    capacity = 0.0d;
                }
                // The cast drops the fraction, so 3000.7 shows 3000 mAh, and a failed read shows 0
                // mAh.
                long capacityMah = (long) capacity;
                mainBattery_information.healthText.setText(healthLabel);
                mainBattery_information.statusText.setText(statusLabel);
                mainBattery_information.pluggedText.setText(pluggedLabel);
                mainBattery_information.levelText.setText(percent + "% Available");
                mainBattery_information.capacityText.setText(capacityMah + " mAh");
                mainBattery_information.temperatureText.setText(temperature + "°C");
                mainBattery_information.technologyText.setText(technology);
                mainBattery_information.voltageText.setText(voltage + " mV");
                // Build ID, model and release come from Build constants rather than the intent, so
                // they are identical on every broadcast.
                String buildId = Build.ID;
                String model = Build.MODEL;
                String release = Build.VERSION.RELEASE;
                mainBattery_information.buildIdText.setText(buildId);
                mainBattery_information.releaseText.setText(release);
                mainBattery_information.modelText.setText(model);
                return;
            }
            case 3:
                // The intent is handed on only when non-null; a null intent is ignored.
                if (intent != null) {
                    ((IntentConsumer) obj).handleIntent(intent);
                    return;
                }
                return;
            case 4: {
                // Reads the same battery extras as the screens above but shows only health,
                // charger, level, temperature and voltage.
                int level = intent.getIntExtra("level", -1);
                float levelValue = (float) level;
                float scaleValue = (float) intent.getIntExtra("scale", -1);
                // The charger label starts as Not Charging and is replaced only for AC, USB or
                // wireless, so 0 and -1 keep the default.
                String pluggedLabel = "Not Charging";
                int plugged = intent.getIntExtra("plugged", -1);
                if (plugged == BatteryManager.BATTERY_PLUGGED_AC) {
                    pluggedLabel = "AC";
                } else if (plugged == BatteryManager.BATTERY_PLUGGED_USB) {
                    pluggedLabel = "USB";
                } else if (plugged == BatteryManager.BATTERY_PLUGGED_WIRELESS) {
                    pluggedLabel = "Wireless";
                }
                String healthLabel;
                switch (intent.getIntExtra("health", -1)) {
                    case BatteryManager.BATTERY_HEALTH_GOOD:
                        healthLabel = "Good";
                        break;
                    case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                        healthLabel = "Overheat";
                        break;
                    case BatteryManager.BATTERY_HEALTH_DEAD:
                        healthLabel = "Dead";
                        break;
                    case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                        healthLabel = "Over Voltage";
                        break;
                    case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
                        healthLabel = "Failure";
                        break;
                    case BatteryManager.BATTERY_HEALTH_COLD:
                        healthLabel = "Cold";
                        break;
                    default:
                        healthLabel = "Unknown";
                        break;
                }
                int temperature = intent.getIntExtra("temperature", -1) / 10;
                int voltage = intent.getIntExtra("voltage", -1);
                MainAlert1 mainAlert1 = (MainAlert1) obj;
                mainAlert1.healthText.setText(healthLabel);
                mainAlert1.pluggedText.setText(pluggedLabel);
                TextView textView = mainAlert1.levelText;
                StringBuilder sb = new StringBuilder();
                // The level text is built from level and scale directly with the same truncation:
                // 45 of 100 gives 45%, 2 of 3 gives 66%.
                sb.append((int) ((levelValue / scaleValue) * 100.0f));
                sb.append('%');
                textView.setText(sb.toString());
                mainAlert1.temperatureText.setText(temperature + "°C");
                mainAlert1.voltageText.setText(voltage + " mV");
                return;
            }
            // Mirrors kind 4 step for step, differing only in the target type, MainAlert2; a
            // change to one alert branch needs the same change in the other to keep the two
            // screens consistent.
            case 5: {
                int level = intent.getIntExtra("level", -1);
                float levelValue = (float) level;
                float scaleValue = (float) intent.getIntExtra("scale", -1);
                String pluggedLabel = "Not Charging";
                int plugged = intent.getIntExtra("plugged", -1);
                if (plugged == BatteryManager.BATTERY_PLUGGED_AC) {
                    pluggedLabel = "AC";
                } else if (plugged == BatteryManager.BATTERY_PLUGGED_USB) {
                    pluggedLabel = "USB";
                } else if (plugged == BatteryManager.BATTERY_PLUGGED_WIRELESS) {
                    pluggedLabel = "Wireless";
                }
                String healthLabel;
                switch (intent.getIntExtra("health", -1)) {
                    case BatteryManager.BATTERY_HEALTH_GOOD:
                        healthLabel = "Good";
                        break;
                    case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                        healthLabel = "Overheat";
                        break;
                    case BatteryManager.BATTERY_HEALTH_DEAD:
                        healthLabel = "Dead";
                        break;
                    case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                        healthLabel = "Over Voltage";
                        break;
                    case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
                        healthLabel = "Failure";
                        break;
                    case BatteryManager.BATTERY_HEALTH_COLD:
                        healthLabel = "Cold";
                        break;
                    default:
                        healthLabel = "Unknown";
                        break;
                }
                int temperature = intent.getIntExtra("temperature", -1) / 10;
                int voltage = intent.getIntExtra("voltage", -1);
                MainAlert2 mainAlert2 = (MainAlert2) obj;
                mainAlert2.healthText.setText(healthLabel);
                mainAlert2.pluggedText.setText(pluggedLabel);
                TextView textView = mainAlert2.levelText;
                StringBuilder sb = new StringBuilder();
                sb.append((int) ((levelValue / scaleValue) * 100.0f));
                sb.append('%');
                textView.setText(sb.toString());
                mainAlert2.temperatureText.setText(temperature + "°C");
                mainAlert2.voltageText.setText(voltage + " mV");
                return;
            }
            case 6: {
                // Holds the registry's lock for the whole match and dispatch, so other threads
                // synchronizing on it cannot add or remove receivers until every matching receiver
                // has run.
                ReceiverRegistry receiverRegistry = (ReceiverRegistry) obj;
                synchronized (receiverRegistry) {
                    // Forward the broadcast to every registered receiver whose filter has this action
                    ArrayList arrayList = new ArrayList();
                    // receiverFilters is used as a WeakHashMap from receiver to filter, so entries
                    // whose receiver was garbage collected have already dropped out. Matching uses
                    // the action alone; categories, data and scheme in the filter are not checked.
                    Iterator it = ((WeakHashMap) receiverRegistry.receiverFilters).entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry entry = (Map.Entry) it.next();
                        if (((IntentFilter) entry.getValue()).hasAction(intent.getAction())) {
                            arrayList.add((BroadcastReceiver) entry.getKey());
                        }
                    }
                    // Delivery starts only after iteration ends, from the copied list: the lock is
                    // reentrant, so a receiver that registers or unregisters inside its onReceive
                    // would otherwise change the map mid-iteration and throw
                    // ConcurrentModificationException. The list also holds strong references, so
                    // no matched receiver is collected before it is called.
                    int size = arrayList.size();
                    for (int index = 0; index < size; index++) {
                        ((BroadcastReceiver) arrayList.get(index)).onReceive(context, intent);
                    }
                }
                return;
            }
            case 7: {
                // USER_PRESENT sets the flag and SCREEN_OFF clears it; SCREEN_ON and any other
                // action leave it unchanged, so after the screen turns on but before the keyguard
                // is dismissed it stays false.
                boolean userPresent = "android.intent.action.USER_PRESENT".equals(intent.getAction());
                ScreenStateHolder screenStateHolder = (ScreenStateHolder) obj;
                if (userPresent) {
                    screenStateHolder.userPresent = true;
                } else if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
                    screenStateHolder.userPresent = false;
                }
                return;
            }
            // Kinds 8 and 9 read nothing from the intent or context; they only forward to the
            // target.
            case 8:
                ((k5) obj).c();
                return;
            case 9:
                ((M5) obj).c(3);
                return;
            case 10: {
                // 0 when the state can't be read, 1 when offline, otherwise the type of the active network
                int networkType = 0;
                // "connectivity" is the value of Context.CONNECTIVITY_SERVICE; if no manager comes
                // back the result stays 0.
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                if (connectivityManager != null) {
                    try {
                        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                        // No active network, or one that exists but is not connected, counts as
                        // offline and yields 1.
                        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                            networkType = 1;
                        } else {
                            // Mobile connections are split by radio subtype: GPRS and EDGE give 3,
                            // the listed UMTS, CDMA, EVDO, HSPA and related subtypes give 4, LTE
                            // gives 5, IWLAN gives 2 like Wi-Fi, and any unlisted subtype gives 6.
                            switch (activeNetworkInfo.getType()) {
                                case ConnectivityManager.TYPE_MOBILE:
                                case ConnectivityManager.TYPE_MOBILE_DUN:
                                case ConnectivityManager.TYPE_MOBILE_HIPRI:
                                    switch (activeNetworkInfo.getSubtype()) {
                                        case TelephonyManager.NETWORK_TYPE_GPRS:
                                        case TelephonyManager.NETWORK_TYPE_EDGE:
                                            networkType = 3;
                                            break;
                                        case TelephonyManager.NETWORK_TYPE_UMTS:
                                        case TelephonyManager.NETWORK_TYPE_CDMA:
                                        case TelephonyManager.NETWORK_TYPE_EVDO_0:
                                        case TelephonyManager.NETWORK_TYPE_EVDO_A:
                                        case TelephonyManager.NETWORK_TYPE_1xRTT:
                                        case TelephonyManager.NETWORK_TYPE_HSDPA:
                                        case TelephonyManager.NETWORK_TYPE_HSUPA:
                                        case TelephonyManager.NETWORK_TYPE_HSPA:
                                        case TelephonyManager.NETWORK_TYPE_IDEN:
                                        case TelephonyManager.NETWORK_TYPE_EVDO_B:
                                        case TelephonyManager.NETWORK_TYPE_EHRPD:
                                        case TelephonyManager.NETWORK_TYPE_HSPAP:
                                        case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                                            networkType = 4;
                                            break;
                                        case TelephonyManager.NETWORK_TYPE_LTE:
                                            networkType = 5;
                                            break;
                                        case TelephonyManager.NETWORK_TYPE_IWLAN:
                                            networkType = 2;
                                            break;
                                        case TelephonyManager.NETWORK_TYPE_NR:
                                            // NR yields 9 only when vr.a is at least 29 and 0
                                            // otherwise.
                                            if (vr.a >= 29) {
                                                networkType = 9;
                                            } else {
                                                networkType = 0;
                                            }
                                            break;
                                        default:
                                            networkType = 6;
                                            break;
                                    }
                                    break;
                                // Non-mobile types: Wi-Fi gives 2, WiMAX gives 5 the same as LTE,
                                // Ethernet gives 7 and every other type gives 8.
                                case ConnectivityManager.TYPE_WIFI:
                                    networkType = 2;
                                    break;
                                case ConnectivityManager.TYPE_WIMAX:
                                    networkType = 5;
                                    break;
                                case ConnectivityManager.TYPE_ETHERNET:
                                    networkType = 7;
                                    break;
                                default:
                                    networkType = 8;
                                    break;
                            }
                        }
                    } catch (SecurityException unused) {
                        // Reading network state can throw SecurityException; the result then falls
                        // back to 0 rather than the broadcast failing.
                        networkType = 0;
                    }
                }
                // Only a result of 5 with vr.a at least 31 takes the telephony path; every other
                // result, including 0 and 1, goes straight to fp.i with the computed value.
                if (vr.a >= 31 && networkType == 5) {
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                        // The target is wrapped in a wo and registered as a telephony callback on
                        // the main executor, then unregistered immediately; on this path fp.i is
                        // not called from here unless registration throws.
                        wo callback = new wo((fp) obj);
                        telephonyManager.registerTelephonyCallback(context.getMainExecutor(), callback);
                        telephonyManager.unregisterTelephonyCallback(callback);
                    } catch (RuntimeException e) {
                        // Any RuntimeException, which includes SecurityException from the
                        // telephony service, falls back to reporting 5.
                        fp.i((fp) obj, 5);
                    }
                } else {
                    fp.i((fp) obj, networkType);
                }
                return;
            }
            case 11:
                // isInitialStickyBroadcast is true for the sticky value replayed when the receiver
                // is registered, so only broadcasts sent afterwards reach the target.
                if (!isInitialStickyBroadcast()) {
                    gc gcVar = (gc) obj;
                    // Passes the context, the intent and the target's A and t fields, cast to DD
                    // and rH, to mH.c, and hands the result to the target's i method.
                    gcVar.i(mH.c(context, intent, (DD) gcVar.A, (rH) gcVar.t));
                    return;
                }
                return;
            // Any kind outside 0 to 11 lands here and needs a BatteryRefresher target; the intent
            // is not read at all.
            default:
                ((BatteryRefresher) obj).refresh();
                return;
        }
    }
}
