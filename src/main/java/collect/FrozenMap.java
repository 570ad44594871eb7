/*
 * Read-only map that copies its input into a LinkedHashMap and wraps it as unmodifiable, so later
 * changes to the source map don't show and iteration follows the source's order.
 */
package collect;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * An immutable map keeping insertion order.
 */
public final class FrozenMap extends AbstractMap<Object, Object> {
    public static final FrozenMap EMPTY = new FrozenMap(Collections.emptyMap());

    private final Map<Object, Object> entries;

    public FrozenMap(Map<Object, Object> entries) {
        this.entries = Collections.unmodifiableMap(new LinkedHashMap<>(entries));
    }

    @Override
    public Object get(Object key) {
        return entries.get(key);
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        // The entry set is unmodifiable, so removals through it throw
        // UnsupportedOperationException.
        return entries.entrySet();
    }
}
