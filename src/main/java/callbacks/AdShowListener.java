/*
 * A completion callback for the foreground app-open ad that does nothing when run.
 */
package callbacks;

/**
 * Runs when the app-open ad shown on coming back to the foreground is done. The screen under it
 * simply shows again, so there is nothing to do.
 */
public final class AdShowListener implements Runnable {
    @Override
    public void run() {
    }
}
