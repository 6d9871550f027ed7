package analytics;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the analytics service's utilities (not rebuilt here).
 */
public class AnalyticsUtils {
    private final AtomicLong lastEventId = new AtomicLong();

    public long nextEventId() {
        return lastEventId.incrementAndGet();
    }

    /**
     * Copies of the conditional properties, each a Bundle.
     */
    public static List<Bundle> toBundleList(List<Bundle> properties) {
        ArrayList<Bundle> copies = new ArrayList<>();
        for (Bundle property : properties) {
            copies.add(new Bundle(property));
        }
        return copies;
    }
}
