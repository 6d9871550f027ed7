package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's load listener of a loader's web view: once that view has loaded, the
 * pending value is ready with it.
 */
public class ql implements Xe.LoadListener {
    private final Xe view;
    private final u6 result;

    public ql(ul loader, Xe view, u6 result, int kind) {
        this.view = view;
        this.result = result;
    }

    @Override
    public void a(Xe loaded) {
        result.set(view);
    }
}
