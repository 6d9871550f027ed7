package analytics;

import android.os.Bundle;

import base.Component;

import java.util.ArrayList;
import java.util.UUID;

/**
 * Stand-in for the analytics service's event component (not rebuilt here): it keeps the events
 * logged, the default event parameters, the user properties and the conditional ones.
 */
public class EventHelper extends Component {
    public final ArrayList<Bundle> events = new ArrayList<>();
    public final ArrayList<UserProperty> userProperties = new ArrayList<>();
    public final ArrayList<Bundle> conditionalProperties = new ArrayList<>();
    public final String appInstanceId = UUID.randomUUID().toString();
    public Bundle defaultParameters = new Bundle();

    public EventHelper(AnalyticsHost host) {
        super(host);
    }

    public void logEvent(String origin, String name, Bundle params, boolean internal, boolean fromApp, long timestamp) {
        Bundle event = new Bundle();
        event.putString("origin", origin);
        event.putString("name", name);
        event.putBundle("params", params);
        event.putBoolean("internal", internal);
        event.putLong("timestamp", timestamp);
        events.add(event);
    }

    public void submitEvent(String origin, String name, Bundle params) {
        logEvent(origin, name, params, false, true, ((AnalyticsHost) host).clock.millis());
    }

    /**
     * Replaces all default parameters with a copy and ignores timestamp, whereas the analytics
     * service merges the given keys into the existing defaults.
     */
    public void setDefaultEventParameters(Bundle params, long timestamp) {
        defaultParameters = new Bundle(params);
    }

    public String getCachedAppInstanceId() {
        return appInstanceId;
    }
}
