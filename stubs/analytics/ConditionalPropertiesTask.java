package analytics;

import android.os.Bundle;

import base.Component;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the analytics service's read of conditional user properties (not rebuilt here):
 * those whose "name" starts with the prefix.
 */
public class ConditionalPropertiesTask implements Runnable {
    private final EventHelper helper;
    private final AtomicReference result;
    private final String namePrefix;

    public ConditionalPropertiesTask(Component helper, AtomicReference result, String origin, String namePrefix, int kind) {
        this.helper = (EventHelper) helper;
        this.result = result;
        this.namePrefix = namePrefix == null ? "" : namePrefix;
    }

    @Override
    public void run() {
        ArrayList<Bundle> found = new ArrayList<>();
        for (Bundle property : helper.conditionalProperties) {
            if (property.getString("name", "").startsWith(namePrefix)) {
                found.add(property);
            }
        }
        result.set(found);
    }
}
