package adsclient;

import com.google.android.gms.internal.ads.F7;

import java.util.HashMap;

/**
 * Stand-in for the ads SDK's flags: each flag's value, the sync off and no files by default.
 */
public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();
    public final HashMap<String, Object> flags = new HashMap<>();

    private FlagRegistry() {
        flags.put(F7.K9, false);
        flags.put(F7.P9, "{}");
    }
}
