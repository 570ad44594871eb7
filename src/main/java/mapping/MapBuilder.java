package mapping;

import collect.FrozenMap;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects entries in order for a FrozenMap.
 */
public final class MapBuilder {
    private final Map<Object, Object> entries = new LinkedHashMap<>();

    public void put(Object key, Object value) {
        entries.put(key, value);
    }

    public FrozenMap build() {
        return new FrozenMap(entries);
    }
}
