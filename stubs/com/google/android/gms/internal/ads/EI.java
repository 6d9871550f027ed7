package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's forwarding timeline: every call goes to the wrapped timeline b.
 */
public class EI extends fe {
    public final fe b;

    public EI(fe timeline) {
        super(new Object[0], new Object[0]);
        this.b = timeline;
    }

    @Override
    public int a(Object uid) {
        return b.a(uid);
    }

    @Override
    public Hd d(int index, Hd period, boolean withUid) {
        return b.d(index, period, withUid);
    }

    @Override
    public Td e(int index, Td window, long defaultPositionProjectionUs) {
        return b.e(index, window, defaultPositionProjectionUs);
    }

    @Override
    public Object f(int index) {
        return b.f(index);
    }
}
