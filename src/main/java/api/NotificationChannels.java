/*
 * Defines the one notification channel that hk.c posts to. create builds the channel, configure
 * sets its description and hides its badge, and both must run before the channel is registered
 * with NotificationManager.
 */
package api;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The channel of the charging service's notification.
 */
public final class NotificationChannels {
    /**
     * hk.c posts with this ID, so the ID must stay the same as the registered channel's or the
     * notification has nowhere to go.
     */
    public static final String CHANNEL_ID = "battery_status";

    public static NotificationChannel create() {
        // A new channel on every call; nothing is registered here. IMPORTANCE_LOW makes it silent.
        return new NotificationChannel(CHANNEL_ID, "Battery status", NotificationManager.IMPORTANCE_LOW);
    }

    /**
     * The notification is always there, so the channel shows no badge.
     */
    public static void configure(NotificationChannel channel) {
        channel.setDescription("Battery level and charging state");
        channel.setShowBadge(false);
    }
}
