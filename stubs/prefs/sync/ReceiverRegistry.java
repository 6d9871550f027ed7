package prefs.sync;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for the ads SDK's local broadcast registry: each receiver's filter, held no longer than
 * the receiver.
 */
public class ReceiverRegistry {
    public final Map<BroadcastReceiver, IntentFilter> receiverFilters = new WeakHashMap<>();
}
