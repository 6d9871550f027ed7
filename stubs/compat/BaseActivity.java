package compat;

import android.app.Activity;

import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * Stand-in for AppCompat's activity base (androidx.appcompat is not served here): a platform
 * activity whose back presses go through its BackDispatcher, and whose starts and stops the
 * ProcessLifecycleOwner stand-in counts.
 */
public class BaseActivity extends Activity {
    public boolean started;
    private final BackDispatcher dispatcher = new BackDispatcher(super::onBackPressed);

    public final BackDispatcher backDispatcher() {
        return dispatcher;
    }

    @Override
    protected void onStart() {
        super.onStart();
        started = true;
        ProcessLifecycleOwner.get().activityStarted(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        started = false;
        ProcessLifecycleOwner.get().activityStopped(this);
    }

    @Override
    public void onBackPressed() {
        dispatcher.dispatchBack();
    }
}
