package H1;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the consent SDK's consent information (not rebuilt here): no consent form is ever
 * required, and ads may be requested.
 */
public final class Y_2 {
    public Y_2(Context context) {
    }

    /**
     * Whether ads may be requested.
     */
    public final boolean a() {
        return true;
    }

    /**
     * Brings the consent status up to date. With no form to show, gathering ends at once.
     */
    public final void requestUpdate(Activity activity, Runnable onDone) {
        onDone.run();
    }
}
