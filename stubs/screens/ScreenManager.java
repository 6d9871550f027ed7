package screens;

import app.ads.ClickAction;

import compat.BackDispatcher;
import compat.BaseActivity;

import java.util.ArrayList;

/**
 * Stand-in for AndroidX's FragmentManager (not served here): operations wait in pending until
 * executePending runs them. Its back callback, added to the host's dispatcher, is started while the
 * back stack has entries, and a back press then pops the newest.
 */
public class ScreenManager {
    public final ArrayList<Runnable> pending = new ArrayList<>();
    public final ArrayList<Object> backStack = new ArrayList<>();
    public final ClickAction backCallback = new ClickAction(this);
    public final BackDispatcher backDispatcher;

    public ScreenManager(BaseActivity host) {
        this.backDispatcher = host.backDispatcher();
        backDispatcher.addCallback(host, backCallback);
    }

    public void executePending(boolean allowStateLoss) {
        while (!pending.isEmpty()) {
            pending.remove(0).run();
        }
        backCallback.started = !backStack.isEmpty();
    }

    public void popBackStackNow() {
        // An empty back stack throws in this stub; FragmentManager's popBackStackImmediate just
        // returns false.
        backStack.remove(backStack.size() - 1);
        backCallback.started = !backStack.isEmpty();
    }
}
