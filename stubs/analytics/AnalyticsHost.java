package analytics;

import base.Component;

import java.time.Clock;

/**
 * Stand-in for the analytics service's host (not rebuilt here): its clock and components.
 */
public class AnalyticsHost {
    public final Clock clock = Clock.systemUTC();
    public final EventHelper eventHelper = new EventHelper(this);
    public final AnalyticsUtils utils = new AnalyticsUtils();
    public final ScreenService screenService = new ScreenService(this);
    public final AnalyticsScheduler scheduler = new AnalyticsScheduler();
    public final AnalyticsLog log = new AnalyticsLog();
    private final AdExposureTracker adExposureTracker = new AdExposureTracker();

    public AdExposureTracker adExposureTracker() {
        return adExposureTracker;
    }

    public static void checkComponent(Component component) {
        checkPresent(component);
    }

    public static void checkService(Object service) {
        checkPresent(service);
    }

    public static void checkPresent(Object part) {
        if (part == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
