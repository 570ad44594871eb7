package mapping;

import collect.FrozenMap;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects entries in order for a FrozenMap.
 */
public final class MapBuilder {
    /**
     * LinkedHashMap keeps insertion order, so the built map lists entries as they were put.
     */
    private final Map<Object, Object> entries = new LinkedHashMap<>();

    /**
     * Adds an entry; a key put twice throws IllegalArgumentException, as an immutable map builder does.
     */
    public void put(Object key, Object value) {
        // putIfAbsent keeps the first value, so a repeated key throws before anything is
        // overwritten.
        if (entries.putIfAbsent(key, value) != null) {
            throw new IllegalArgumentException("duplicate key: " + key);
        }
    }

    public FrozenMap build() {
        return new FrozenMap(entries);
    }
}
