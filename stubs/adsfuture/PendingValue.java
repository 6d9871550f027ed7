package adsfuture;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * Stand-in for the ads SDK's listenable future: a value set once, whose listeners then run on
 * their executors.
 */
public class PendingValue {
    private final ArrayList<Runnable> listeners = new ArrayList<>();
    private boolean done;
    private Object value;

    public synchronized boolean isDone() {
        return done;
    }

    /**
     * Returns null at once while the value is unset, unlike a future's get, which blocks until the
     * value is set.
     */
    public synchronized Object get() {
        return value;
    }

    public void set(Object value) {
        ArrayList<Runnable> waiting;
        synchronized (this) {
            this.value = value;
            this.done = true;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        waiting.forEach(Runnable::run);
    }

    public void addListener(Runnable listener, Executor executor) {
        Runnable onExecutor = () -> executor.execute(listener);
        synchronized (this) {
            if (!done) {
                listeners.add(onExecutor);
                return;
            }
        }
        onExecutor.run();
    }
}
