/*
 * Deferred step that builds an ad web view from size, config and response, wires its listeners and
 * GMSG paths, then loads content e with URL f. It returns a u6 wrapping that view. Kind 0 uses an
 * ml owner and registers two native-ad paths; any other kind uses a ul loader whose setup depends
 * on loader.a.b. In both paths the completion hook y is set before c1 starts loading.
 */
package com.google.android.gms.internal.ads;

import adsclient.AdSizeConfig;

import adsformat.SizeSpec;

import adsfuture.PendingValue;

import adsruntime.ClickRouter;

public final class ll implements Ly {
    /**
     * 0 selects the ml path and any other value the ul path; g is cast to match.
     */
    public final int a;
    public final Object g;
    public final AdSizeConfig b;
    public final jt c;
    public final lt d;
    public final String e;
    public final String f;

    public ll(Object owner, AdSizeConfig adSize, jt adConfig, lt adResponse, String content, String url, int kind) {
        this.a = kind;
        this.g = owner;
        this.b = adSize;
        this.c = adConfig;
        this.d = adResponse;
        this.e = content;
        this.f = url;
    }

    @Override
    public final PendingValue l(Object input) throws cf {
        switch (this.a) {
            case 0:
                ml owner = (ml) this.g;
                Xe xe = owner.j.a(this.b, this.c, this.d);
                u6 result = new u6(xe);
                Kl listener = owner.l.a;
                xe.K().l(listener, listener, listener, listener, listener, false, null, new ClickRouter(owner.a, null), null, null, owner.o, owner.n, owner.m, null, listener, null, null, null, null);
                xe.U0("/getNativeAdViewSignals", y9.s);
                xe.U0("/getNativeClickMeta", y9.t);
                // The hook is installed before c1 so it is in place when loading begins.
                xe.K().y = new aq(result, 26);
                xe.c1(this.e, this.f);
                return result;
            default:
                ul loader = (ul) this.g;
                Xe xe2 = loader.c.a(this.b, this.c, this.d);
                u6 result2 = new u6(xe2);
                // When loader.a.b is set, the view is prepared by loader.a and given SizeSpec(5,
                // 0, 0), replacing the listener wiring done in the else branch.
                if (loader.a.b != null) {
                    loader.a(xe2);
                    xe2.J0(new SizeSpec(5, 0, 0));
                } else {
                    Kl listener2 = loader.d.a;
                    xe2.K().l(listener2, listener2, listener2, listener2, listener2, false, null, new ClickRouter(loader.e, null), null, null, loader.h, loader.g, loader.f, null, listener2, null, null, null, null);
                    ul.b(xe2);
                }
                // The same hook step as kind 0, but with a ql holding the loader and view as well.
                xe2.K().y = new ql(loader, xe2, result2, 1);
                xe2.c1(this.e, this.f);
                return result2;
        }
    }
}
