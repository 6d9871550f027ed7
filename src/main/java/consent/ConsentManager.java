/*
 * Holds the consent information built from a context and passes consent requests on to it.
 * ActivityCallback is the kind of onDone this receives; it later reads the same consentInformation
 * through the splash's manager.
 */
package consent;

import H1.Y_2;

import android.app.Activity;
import android.content.Context;

/**
 * Gathers the user's consent for ads. One instance is shared through instance.
 */
public final class ConsentManager {
    /**
     * Static and assigned outside this class, so it is null until someone sets it.
     */
    public static ConsentManager instance;
    public final Y_2 consentInformation;

    public ConsentManager(Context context) {
        this.consentInformation = new Y_2(context);
    }

    /**
     * Brings the consent information up to date, showing the consent form where one is required,
     * then runs onDone.
     */
    public final void gatherConsent(Activity activity, Runnable onDone) {
        // The activity and onDone go straight to requestUpdate. When onDone runs is decided there,
        // not here.
        consentInformation.requestUpdate(activity, onDone);
    }
}
