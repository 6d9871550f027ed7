package com.google.android.gms.internal.ads;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

/**
 * Stand-in for the ads SDK's telephony display callback: an LTE network that the display shows as
 * 5G (an NR override) is reported as 9, any other as 5.
 */
public class wo extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    public final fp monitor;

    public wo(fp monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo displayInfo) {
        int override = displayInfo.getOverrideNetworkType();
        boolean nr = override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA
                || override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED;
        fp.i(monitor, nr ? 9 : 5);
    }
}
