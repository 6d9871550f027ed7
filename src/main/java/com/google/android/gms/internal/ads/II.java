/*
 * Wraps another timeline, delegating every lookup to the inherited b and swapping two keys for
 * placeholders. Period uids equal to d are reported as the shared sentinel e, window keys equal to
 * c become Td.m, and lookups by e are mapped back to d.
 */
package com.google.android.gms.internal.ads;

import java.util.Objects;

public final class II extends EI {
    /**
     * Plain Object, so equals is identity: only this exact instance counts as the sentinel.
     */
    public static final Object e = new Object();
    public final Object c;
    public final Object d;

    public II(fe timeline, Object windowKey, Object periodKey) {
        super(timeline);
        this.c = windowKey;
        this.d = periodKey;
    }

    @Override
    public final int a(Object uid) {
        Object target = uid;
        // A lookup by the sentinel is translated to the real period uid; if d is null the sentinel
        // itself is passed on.
        if (e.equals(uid)) {
            Object replacement = this.d;
            if (replacement != null) {
                target = replacement;
            }
        }

        return this.b.a(target);
    }

    @Override
    public final Hd d(int index, Hd period, boolean withUid) {
        this.b.d(index, period, withUid);
        // Replaced only when a uid was requested, so callers passing withUid false see the period
        // exactly as the delegate filled it.
        if (Objects.equals(period.b, this.d) && withUid) {
            period.b = e;
        }

        return period;
    }

    @Override
    public final Td e(int index, Td window, long offset) {
        this.b.e(index, window, offset);
        Object key = window.a;
        if (Objects.equals(key, this.c)) {
            window.a = Td.m;
        }

        return window;
    }

    @Override
    public final Object f(int index) {
        Object uid = this.b.f(index);
        return Objects.equals(uid, this.d) ? e : uid;
    }
}
