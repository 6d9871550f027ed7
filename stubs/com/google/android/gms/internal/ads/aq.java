package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's load listener of a native ad's web view: the loaded view makes the
 * pending value ready.
 */
public class aq implements Xe.LoadListener {
    private final u6 result;

    public aq(u6 result, int kind) {
        this.result = result;
    }

    @Override
    public void a(Xe view) {
        result.set(view);
    }
}
