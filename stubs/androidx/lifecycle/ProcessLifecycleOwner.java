package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;

/**
 * Stand-in for lifecycle-process's ProcessLifecycleOwner (an AAR, which Maven can't put on a class
 * path): the app's lifecycle, started while any of its activities is started. compat.BaseActivity
 * reports the starts and stops; observers hear the later moves through DefaultLifecycleObserver's
 * onStart and onStop (the app adds its observer before any activity starts).
 */
public final class ProcessLifecycleOwner implements LifecycleOwner {
    private static final ProcessLifecycleOwner INSTANCE = new ProcessLifecycleOwner();

    private final ArrayList<LifecycleObserver> observers = new ArrayList<>();
    private Lifecycle.State state = Lifecycle.State.CREATED;
    private Application application;
    private int startedActivities;

    private final Lifecycle lifecycle = new Lifecycle() {
        @Override
        public void addObserver(LifecycleObserver observer) {
            observers.add(observer);
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            observers.remove(observer);
        }

        @Override
        public State getCurrentState() {
            return state;
        }
    };

    public static ProcessLifecycleOwner get() {
        return INSTANCE;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public void activityStarted(Activity activity) {
        // A new Application is a new run of the app in this JVM (as tests are): the count starts again.
        if (activity.getApplication() != application) {
            application = activity.getApplication();
            startedActivities = 0;
        }
        if (startedActivities++ == 0) {
            moveTo(Lifecycle.State.STARTED);
        }
    }

    public void activityStopped(Activity activity) {
        if (activity.getApplication() == application && --startedActivities == 0) {
            moveTo(Lifecycle.State.CREATED);
        }
    }

    /**
     * The state changes at once on the first start and the last stop, and only
     * DefaultLifecycleObserver observers are told. The library instead also reaches RESUMED, sends
     * ON_STOP only after a short delay following the last pause, and notifies every observer.
     */
    private void moveTo(Lifecycle.State newState) {
        state = newState;
        for (LifecycleObserver observer : new ArrayList<>(observers)) {
            if (observer instanceof DefaultLifecycleObserver) {
                if (newState == Lifecycle.State.STARTED) {
                    ((DefaultLifecycleObserver) observer).onStart(this);
                } else {
                    ((DefaultLifecycleObserver) observer).onStop(this);
                }
            }
        }
    }
}
