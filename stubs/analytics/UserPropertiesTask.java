package analytics;

import base.Component;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the analytics service's read of user properties (not rebuilt here): those whose name
 * starts with the prefix, the internal ones (named from "_") only when asked for.
 */
public class UserPropertiesTask implements Runnable {
    private final EventHelper helper;
    private final AtomicReference result;
    private final String namePrefix;
    private final boolean includeInternal;

    public UserPropertiesTask(Component helper, AtomicReference result, String origin, String namePrefix, boolean includeInternal, int kind) {
        this.helper = (EventHelper) helper;
        this.result = result;
        this.namePrefix = namePrefix == null ? "" : namePrefix;
        this.includeInternal = includeInternal;
    }

    @Override
    public void run() {
        ArrayList<UserProperty> found = new ArrayList<>();
        for (UserProperty property : helper.userProperties) {
            if (property.name.startsWith(namePrefix) && (includeInternal || !property.name.startsWith("_"))) {
                found.add(property);
            }
        }
        result.set(found);
    }
}
