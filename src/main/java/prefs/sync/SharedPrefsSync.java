/*
 * Registers change listeners on a flag-selected set of SharedPreferences files. When flag K9 is
 * on, the string in flag P9 is parsed into a map whose keys are file names. Each name not yet seen
 * gets one PrefChangeListener, and a PrefsCallback over the whole map is appended on every call.
 */
package prefs.sync;

import adsclient.FlagRegistry;
import adsruntime.AdsRuntime;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.gms.internal.ads.F7;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.Set;

public final class SharedPrefsSync {
    /**
     * Keyed by file name. This map also keeps the listeners strongly reachable, since
     * SharedPreferences holds registered listeners only weakly.
     */
    public final HashMap listeners = new HashMap<>();
    public final ArrayList callbacks = new ArrayList<>();
    public final Context context;

    public SharedPrefsSync(Context context) {
        this.context = context;
    }

    public final void registerPreferenceListeners() {
        if (!(Boolean) FlagRegistry.instance.flags.get(F7.K9)) {
            return;
        }
        StringMaps stringMaps = AdsRuntime.current.stringMaps;
        HashMap prefNames = StringMaps.parse((String) FlagRegistry.instance.flags.get(F7.P9));

        for (String name : (Set<String>) prefNames.keySet()) {
            // The check and registration happen under the lock, so concurrent or repeated calls
            // never register a second listener for the same file.
            synchronized (this) {
                if (!this.listeners.containsKey(name)) {
                    SharedPreferences preferences;
                    // The name "__default__" selects the app's default preferences instead of a
                    // named file.
                    if (Objects.equals(name, "__default__")) {
                        preferences = PreferenceManager.getDefaultSharedPreferences(this.context);
                    } else {
                        preferences = this.context.getSharedPreferences(name, 0);
                    }

                    PrefChangeListener listener = new PrefChangeListener(0, this, name);
                    this.listeners.put(name, listener);
                    preferences.registerOnSharedPreferenceChangeListener(listener);
                }
            }
        }

        // This runs on every enabled call, even when all listeners already exist, so repeated
        // calls keep growing callbacks.
        PrefsCallback callback = new PrefsCallback(prefNames);
        synchronized (this) {
            this.callbacks.add(callback);
        }
    }
}
