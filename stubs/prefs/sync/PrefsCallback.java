package prefs.sync;

import java.util.HashMap;

/**
 * Stand-in for the ads SDK's sync callback: the map of preference files it was made for.
 */
public final class PrefsCallback {
    public final HashMap files;

    public PrefsCallback(HashMap files) {
        this.files = files;
    }
}
