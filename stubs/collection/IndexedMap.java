package collection;

import java.util.LinkedHashMap;

/**
 * Stand-in for the support library's ArrayMap: a map that keeps its entries in the order they came.
 */
public class IndexedMap<K, V> extends LinkedHashMap<K, V> {
    public IndexedMap(int capacity) {
        super(capacity);
    }
}
