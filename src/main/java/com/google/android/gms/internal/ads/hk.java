/*
 * Serves two roles that share the untyped fields t and u, told apart by the kind in s. The context
 * constructor fills t with the app's SharedPreferences, which is how the settings listeners read
 * it. For kind 6 the owner sets t to its service and u to its NotificationManager, and c builds
 * notifications from t.
 */
package com.google.android.gms.internal.ads;

import api.NotificationChannels;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.project.batteryinfo.R;
import com.project.batteryinfo.myservice.AlertActivity;

/**
 * Two helpers under one name, chosen by kind. Kind 4 holds the app's settings in t. Kind 6 builds
 * the charging notification; its owner sets t to the service and u to its NotificationManager.
 */
public final class hk {
    /**
     * The kind given at construction; nothing here branches on it.
     */
    public final int s;
    /**
     * SharedPreferences or a Context, depending on how the instance was set up. Each caller casts
     * it to the type it expects.
     */
    public Object t;
    /**
     * Set by the owner of kind 6; this class never reads it.
     */
    public Object u;

    public hk(int kind) {
        this.s = kind;
    }

    /**
     * Opens the preferences file in private mode whatever the kind. This is the store the seek
     * bar, switch and animation listeners edit through settings.t.
     */
    public hk(Context context, int kind) {
        this(kind);
        this.t = context.getSharedPreferences("Save_log_com_tops_battery_info_viewer", Context.MODE_PRIVATE);
    }

    /**
     * The ongoing notification on the service's channel: the level and whether it charges. Tapping
     * it opens AlertActivity.
     */
    public final Notification c(int level, boolean isCharging) {
        // c needs t to hold a Context, as the kind 6 owner sets it. With SharedPreferences in t
        // this cast throws ClassCastException.
        Context context = (Context) this.t;
        Intent alertIntent = new Intent(context, AlertActivity.class);
        // On Android 8 and later the notification shows only if the battery_status channel is
        // already registered. Request code 0 with an unchanged intent yields the same
        // PendingIntent on every rebuild. FLAG_IMMUTABLE is required from Android 12.
        return new Notification.Builder(context, NotificationChannels.CHANNEL_ID)
                .setSmallIcon(isCharging ? R.drawable.ic_battery_charging : R.drawable.ic_battery_not_charging)
                .setContentTitle("Battery " + level + "%")
                .setContentText(isCharging ? "Charging" : "Not charging")
                .setOngoing(true)
                .setContentIntent(PendingIntent.getActivity(context, 0, alertIntent, PendingIntent.FLAG_IMMUTABLE))
                .build();
    }
}
