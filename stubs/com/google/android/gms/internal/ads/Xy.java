package com.google.android.gms.internal.ads;

import adsfuture.PendingValue;

/**
 * Stand-in for the ads SDK's future listener: once the value is ready it goes to the click task.
 */
public class Xy implements Runnable {
    private final PendingValue value;
    private final cc task;

    public Xy(PendingValue value, int kind, cc task) {
        this.value = value;
        this.task = task;
    }

    @Override
    public void run() {
        task.b(value.get());
    }
}
