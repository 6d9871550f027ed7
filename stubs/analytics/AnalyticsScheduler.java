package analytics;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the analytics service's scheduler (not rebuilt here): one worker thread, which runs
 * tasks while a caller may wait for them.
 */
public class AnalyticsScheduler {
    private volatile Thread worker;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(task -> {
        worker = new Thread(task, "analytics worker");
        worker.setDaemon(true);
        return worker;
    });

    public boolean isWorkerThread() {
        return Thread.currentThread() == worker;
    }

    /**
     * Runs the task on the worker and waits up to timeoutMillis for it; the task fills result.
     */
    public void runAndWait(AtomicReference result, long timeoutMillis, String name, Runnable task) {
        try {
            executor.submit(task).get(timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            // A task that fails or is not done in time leaves result empty.
        }
    }
}
