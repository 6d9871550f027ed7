package prefs.sync;

import android.content.SharedPreferences;

import java.util.ArrayList;

/**
 * Stand-in for the ads SDK's listener on one preference file: it keeps the keys that changed.
 */
public final class PrefChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final SharedPrefsSync sync;
    public final String fileName;
    public final ArrayList<String> changedKeys = new ArrayList<>();

    public PrefChangeListener(int kind, SharedPrefsSync sync, String fileName) {
        this.sync = sync;
        this.fileName = fileName;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        changedKeys.add(key);
    }
}
