/*
 * Sorts usage rows, held as maps, by their timeInSeconds value from highest to lowest.
 */
package sorting;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders app usage rows by their time in the foreground, most first.
 */
public final class UsageComparator implements Comparator<Map<String, Object>> {
    public UsageComparator(int kind) {
    }

    @Override
    public int compare(Map<String, Object> first, Map<String, Object> second) {
        // The arguments are swapped to give descending order: 120 sorts before 30. Each row needs
        // a Long under timeInSeconds, or unboxing throws.
        return Long.compare((Long) second.get("timeInSeconds"), (Long) first.get("timeInSeconds"));
    }
}
