/*
 * Reacts to battery broadcasts by updating the notification, opening a charging alert screen and
 * writing a charge log. Each ACTION_BATTERY_CHANGED reads the status, level and scale. It then
 * either reposts or cancels notification ID 1, depending on the "AlertNotification" preference,
 * and reposts it when the percent equals a stored threshold. The charging field records the last
 * state seen, so a change from not charging to charging inserts a charge_log row and starts one
 * alert activity, and the change back updates that row's end time and percent. Other actions cause
 * no effect beyond creating prefsHolder.
 */
package com.project.batteryinfo.myservice;

import app.ads.ChargeLogHelper;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.BatteryManager;

import com.google.android.gms.internal.ads.hk;
import com.project.batteryinfo.alert_type.MainAlert1;
import com.project.batteryinfo.alert_type.MainAlert2;
import com.project.batteryinfo.alert_type.MainAlert3;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class PowerConnectionReceiver extends BroadcastReceiver {

    public hk notificationHelper,prefsHolder;



    /**
     * Leaves notificationHelper null. It must be assigned before a BATTERY_CHANGED broadcast
     * arrives, as ChargingService does.
     */
    public PowerConnectionReceiver() {
        charging = false;
    }

    // the argument is not used
    public PowerConnectionReceiver(int i) {
    }


    /**
     * Held only in this instance's memory. It is true after a charging broadcast and false after a
     * non-charging one, and it drives the once-per-charge alert and the insert/update log pair.
     */
    public boolean charging = false;

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Rebuilt on every broadcast from the incoming context, and its t field is read below as
        // SharedPreferences.
        prefsHolder = new hk(context,4); // use as sharedPref

        if (Intent.ACTION_BATTERY_CHANGED.equals(action)) {
            int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            boolean isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            // FULL counts as charging above. Example: level 45 and scale 100 give 45.0, and the
            // int cast later truncates values such as 66.67 to 66.
            float batteryPct = (float) level / scale * 100.0f;

            // An unset key reads as false, which takes the cancel branch.
            boolean isNotificationEnabled = ((SharedPreferences) prefsHolder.t).getBoolean("AlertNotification", false); // check notification in shared pref

            if (isNotificationEnabled){

                Notification notification = notificationHelper.c((int) batteryPct, isCharging);
                ((NotificationManager) notificationHelper.u).notify(1, notification); // Use a unique ID
            }else {
                ((NotificationManager) notificationHelper.u).cancel(1); // Dismiss the notification if it's already displayed
            }

            // notification while charging and while not charging
            int status1 = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            // These read the same extras again, so they always equal the values computed above.
            boolean isCharging1 = status1 == BatteryManager.BATTERY_STATUS_CHARGING || status1 == BatteryManager.BATTERY_STATUS_FULL;
            int level1 = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale1 = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            float batteryPct1 = (float) level1 / scale1 * 100.0f;

            if (isCharging1){

                int notificationwhite_charging = ((SharedPreferences) prefsHolder.t).getInt("notificationwhite_charging", 0);  // check notification in shared pref

                // Only an exact match posts. Battery broadcasts can repeat at one level, so the
                // notification may be reposted several times at that percent, and the default 0
                // matches only at 0%.
                if (notificationwhite_charging == (int) batteryPct1){
                    Notification notification = notificationHelper.c((int) batteryPct1, isCharging1);
                    ((NotificationManager) notificationHelper.u).notify(1, notification); // Use a unique ID
                }

                boolean isAlertEnabled = ((SharedPreferences) prefsHolder.t).getBoolean("isAlertEnabled", false); // alert when connected

                // charging is still false only on the first charging broadcast after plug-in, so
                // the alert is started once per charge.
                if (isAlertEnabled && !charging){

                    Intent alertIntent = new Intent(context, MainAlert1.class);
                    // Style 2 opens MainAlert2 and style 3 MainAlert3. The default 1 and any other
                    // value open MainAlert1.
                    if (((SharedPreferences) prefsHolder.t).getInt("style_showCharging", 1) == 2){
                        alertIntent = new Intent(context, MainAlert2.class);
                    }else if (((SharedPreferences) prefsHolder.t).getInt("style_showCharging", 1) == 3){
                        alertIntent = new Intent(context, MainAlert3.class);
                    }
                    // NEW_TASK is required to start an activity from a non-activity context such
                    // as a receiver's. CLEAR_TOP brings an alert already in the task forward
                    // instead of stacking another.
                    alertIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(alertIntent);
                }


                // This block sets charging to true, so it must stay after the alert check. Moved
                // earlier, the alert would never open.
                if (!charging){ // step for logs when start charging
                    charging = true;
                    Calendar calendar = Calendar.getInstance();
                    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss | dd MMM yyyy", Locale.getDefault());
                    String datetime = sdf.format(calendar.getTime());
                    // Opens batteryCharge.db at version 1 and closes it right after the insert.
                    ChargeLogHelper dbHelper = new ChargeLogHelper(context, "batteryCharge.db", null, 1);
                    SQLiteDatabase db = dbHelper.getWritableDatabase();

                    // Insert data into database
                    ContentValues values = new ContentValues();
                    // Start and end fields begin equal. The unplug branch later overwrites
                    // charging_end_time and battery_end_percent.
                    values.put("plug_in_time", datetime);
                    values.put("charging_start_time", datetime);
                    values.put("charging_end_time", datetime);
                    values.put("battery_start_percent",  (int) batteryPct1);
                    values.put("battery_end_percent",  (int) batteryPct1);
                    values.put("charge_type", 1); // charge
                    db.insert("charge_log", null, values);
                    dbHelper.close();

                }

            }else { // not charging
                // Same exact-match rule as the charging threshold, read from a separate key.
                int notificationwhile_not_charging = ((SharedPreferences) prefsHolder.t).getInt("notificationwhile_not_charging", 0); // check notification in shared pref

                if (notificationwhile_not_charging == (int) batteryPct1){
                    Notification notification = notificationHelper.c((int) batteryPct1, isCharging1);
                    ((NotificationManager) notificationHelper.u).notify(1, notification); // Use a unique ID
                }

                // Runs once, on the first non-charging broadcast after a charge, and turns
                // charging back to false.
                if (charging){ // step for logs when end charging
                    charging = false;
                    Calendar calendar = Calendar.getInstance();
                    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss | dd MMM yyyy", Locale.getDefault());
                    String datetime = sdf.format(calendar.getTime());
                    ChargeLogHelper dbHelper = new ChargeLogHelper(context, "batteryCharge.db", null, 1);
                    SQLiteDatabase db = dbHelper.getWritableDatabase();

                    // Get the ID of the last inserted row
                    int lastInsertedId = -1;
                    try {
                        // MAX(id) picks the newest row, taken as the one inserted at plug-in.
                        // lastInsertedId stays -1 if the cursor has no first row.
                        Cursor cursor = db.query("charge_log", new String[]{"MAX(id) AS max_id"}, null, null, null, null, null);
                        if (cursor != null && cursor.moveToFirst()) {
                            lastInsertedId = cursor.getInt(cursor.getColumnIndexOrThrow("max_id"));
                            cursor.close();
                        }
                        if (lastInsertedId != -1) {
                            ContentValues values = new ContentValues();
                            values.put("charging_end_time", datetime);
                            values.put("battery_end_percent",  (int) batteryPct1);
                            db.update("charge_log", values, "id = ?", new String[]{String.valueOf(lastInsertedId)});
                        }
                    }catch (Exception e){

                    }
                    // This sits after the try block, so the helper is closed even when the query
                    // or the update throws.
                    dbHelper.close();

                }

            }


        }

    }
}
