package analytics;

import java.util.HashMap;

/**
 * Stand-in for the analytics service's ad exposure component (not rebuilt here): how long each ad
 * unit was shown, in milliseconds.
 */
public class AdExposureTracker {
    public final HashMap<String, Long> exposures = new HashMap<>();
    private final HashMap<String, Long> begun = new HashMap<>();

    public void beginExposure(String adUnitId, long elapsedRealtime) {
        begun.put(adUnitId, elapsedRealtime);
    }

    public void endExposure(String adUnitId, long elapsedRealtime) {
        Long start = begun.remove(adUnitId);
        if (start != null) {
            exposures.merge(adUnitId, elapsedRealtime - start, Long::sum);
        }
    }
}
