/*
 * Drives SharedPrefsSync through the process-wide FlagRegistry: K9 switches the sync on and P9
 * holds JSON mapping each preference file name to a key list. The tests read its listeners map,
 * keyed by file name, and its callbacks list, which gains one entry per
 * registerPreferenceListeners call.
 */
package prefs.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import adsclient.FlagRegistry;

import android.app.Application;
import android.preference.PreferenceManager;

import com.google.android.gms.internal.ads.F7;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * SharedPrefsSync follows the preference files that the flag names, once each, while the flag is on.
 */
@RunWith(RobolectricTestRunner.class)
public class SharedPrefsSyncTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void flagsOff() {
        // FlagRegistry.instance is static and outlives each test's application, so the flag is set
        // off again after every test.
        FlagRegistry.instance.flags.put(F7.K9, false);
    }

    @Test
    public void withTheFlagOffNothingIsRegistered() {
        FlagRegistry.instance.flags.put(F7.P9, "{\"settings\":[]}");
        SharedPrefsSync sync = new SharedPrefsSync(app);
        sync.registerPreferenceListeners();
        assertTrue(sync.listeners.isEmpty());
        assertTrue(sync.callbacks.isEmpty());
    }

    @Test
    public void eachNamedFileIsFollowedOnceAndEachCallAddsACallback() {
        FlagRegistry.instance.flags.put(F7.K9, true);
        // Two files: __default__ with the key theme, and settings with no keys.
        FlagRegistry.instance.flags.put(F7.P9, "{\"__default__\":[\"theme\"],\"settings\":[]}");
        SharedPrefsSync sync = new SharedPrefsSync(app);
        sync.registerPreferenceListeners();
        Object first = sync.listeners.get("__default__");
        // A second call keeps the same two listeners but still adds a callback.
        sync.registerPreferenceListeners();
        assertEquals(2, sync.listeners.size());
        assertEquals(first, sync.listeners.get("__default__"));
        assertEquals(2, sync.callbacks.size());
        assertTrue(((PrefsCallback) sync.callbacks.get(1)).files.containsKey("settings"));

        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("theme", "dark").commit();
        // Though the key list for settings is empty, the change to volume is expected to be
        // recorded.
        app.getSharedPreferences("settings", 0).edit().putInt("volume", 3).commit();
        assertEquals("theme", ((PrefChangeListener) first).changedKeys.get(0));
        assertEquals("volume", ((PrefChangeListener) sync.listeners.get("settings")).changedKeys.get(0));
    }
}
