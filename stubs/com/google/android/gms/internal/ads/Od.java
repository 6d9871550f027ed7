package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

/**
 * Stand-in for the ads SDK's executor: it runs each task on the calling thread.
 */
public class Od implements Executor {
    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
