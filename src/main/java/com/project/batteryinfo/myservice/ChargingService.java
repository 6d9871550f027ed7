/*
 * Runs a foreground service that keeps a battery notification alive and feeds battery broadcasts
 * to a PowerConnectionReceiver. onCreate stores the service and its NotificationManager in a
 * shared hk object, creates the notification channel on Android 8.0 and later, registers the
 * receiver, and reads the sticky battery state to build the first notification. The receiver gets
 * that same hk object, so it posts and cancels under ID 1, the ID used by startForeground.
 * onDestroy cancels that notification and unregisters the receiver.
 */
package com.project.batteryinfo.myservice;

import api.NotificationChannels;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.hk;

public class ChargingService extends Service {

    public hk notificationHelper ;


    @Override
    public final void onCreate() {
        super.onCreate();


        // Initialize Items
        this.notificationHelper = new hk(6);
        notificationHelper.t = this;
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationHelper.u = notificationManager;

        // Create the notification channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Notification channels exist only from API 26, so on older devices no channel is
            // created.
            NotificationChannel channel = NotificationChannels.create();
             NotificationChannels.configure(channel);

            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }

        // The receiver shares this service's notificationHelper, so its notify and cancel calls
        // use the manager stored in u.
        PowerConnectionReceiver receiver = new PowerConnectionReceiver(0);
        receiver.charging = false;
        receiver.notificationHelper = notificationHelper;
        powerReceiver = receiver;
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        // Because BATTERY_CHANGED is sticky, registering delivers the current state at once, so a
        // phone that is already on the charger counts as a fresh plug-in.
        registerReceiver(receiver, filter);

        int level = -1;
        boolean isCharging = false;

        // With a null receiver this only returns the last sticky battery intent and registers
        // nothing.
        Intent batteryStatus = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (batteryStatus != null) {
            // Example: level 2 and scale 3 give 0.6667 × 100 = 66.67, which the cast truncates to
            // 66.
            level = (int) (((float) batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) /
                    (float) batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1)) * 100.0f);
            int status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            isCharging = (status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL);
        }

        Notification notification = notificationHelper.c(level, isCharging);
        // The ID 1 here matches the receiver's notify and cancel calls, so its updates replace
        // this notification.
        startForeground(1, notification);
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();

        if (notificationHelper != null){
            ((NotificationManager) notificationHelper.u).cancel(1); // remove service notification
        }

        if (powerReceiver != null) { // remove receiver
            unregisterReceiver(powerReceiver);
        }
    }




    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {


        // START_STICKY asks the system to recreate the service after it is killed. All setup
        // happens in onCreate, so the intent is not read.
        return START_STICKY;
    }

    @Nullable
    @Override
    public final IBinder onBind(Intent intent) {
        // Returning null means no client can bind to this service.
        return null;
    }


    public PowerConnectionReceiver powerReceiver;

}
