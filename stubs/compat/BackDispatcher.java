package compat;

import app.ads.ClickAction;

import java.util.ArrayList;

/**
 * Stand-in for AndroidX's OnBackPressedDispatcher: a back press runs the newest callback that is
 * started while its owner is started; with none, the fallback (the platform's back) runs.
 */
public final class BackDispatcher {
    private final ArrayList<BaseActivity> owners = new ArrayList<>();
    private final ArrayList<ClickAction> callbacks = new ArrayList<>();
    private final Runnable fallback;

    public BackDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    public void addCallback(BaseActivity owner, ClickAction callback) {
        // Callbacks are never removed in this stub, unlike AndroidX, which drops a callback once
        // its owner is destroyed.
        owners.add(owner);
        callbacks.add(callback);
    }

    public void dispatchBack() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            if (callbacks.get(i).started && owners.get(i).started) {
                callbacks.get(i).performAction();
                return;
            }
        }
        fallback.run();
    }
}
