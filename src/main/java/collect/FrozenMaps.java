/*
 * Each builder call returns a new MapBuilder.
 */
package collect;

import mapping.MapBuilder;

public final class FrozenMaps {
    private FrozenMaps() {
    }

    public static MapBuilder builder() {
        return new MapBuilder();
    }
}
