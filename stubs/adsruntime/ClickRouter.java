package adsruntime;

import android.content.Context;

/**
 * Stand-in for the ads SDK's click router: the context that clicks open from.
 */
public class ClickRouter {
    public final Context context;

    public ClickRouter(Context context, Object options) {
        this.context = context;
    }
}
