package com.google.android.gms.internal.ads;

import java.util.Arrays;

/**
 * Stand-in for the ads SDK's media timeline: windows and periods by index, each with its uid.
 */
public class fe {
    private final Object[] windowUids;
    private final Object[] periodUids;

    public fe(Object[] windowUids, Object[] periodUids) {
        this.windowUids = windowUids;
        this.periodUids = periodUids;
    }

    /**
     * The index of the period with this uid, or -1.
     */
    public int a(Object uid) {
        return Arrays.asList(periodUids).indexOf(uid);
    }

    public Hd d(int index, Hd period, boolean withUid) {
        period.b = withUid ? periodUids[index] : null;
        return period;
    }

    public Td e(int index, Td window, long defaultPositionProjectionUs) {
        window.a = windowUids[index];
        return window;
    }

    public Object f(int index) {
        return periodUids[index];
    }
}
