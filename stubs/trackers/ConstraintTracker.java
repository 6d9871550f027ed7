package trackers;

import app.constraints.ConstraintController;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * Stand-in for WorkManager's constraint tracker (WorkManager is not served here): its first
 * listener starts the tracking and reads the initial state; each new state goes to every listener;
 * the tracking stops when the last listener leaves.
 */
public abstract class ConstraintTracker {
    public static final String TAG = "ConstraintTracker";
    public final Object lock = new Object();
    public final LinkedHashSet<ConstraintController> listeners = new LinkedHashSet<>();
    public Object currentState;

    public abstract Object getInitialState();

    public abstract void startTracking();

    public abstract void stopTracking();

    public final void removeListener(ConstraintController listener) {
        synchronized (lock) {
            if (listeners.remove(listener) && listeners.isEmpty()) {
                stopTracking();
            }
        }
    }

    public final void setState(Object state) {
        synchronized (lock) {
            // Every call notifies in this stub, even for an unchanged state; WorkManager's tracker
            // skips a state equal to the current one.
            currentState = state;
            for (ConstraintController listener : new ArrayList<>(listeners)) {
                listener.currentState = state;
                listener.notifyListener(listener.callback, state);
            }
        }
    }
}
