package O2;

import java.util.Collections;
import java.util.Map;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static Map singletonMapOf(k3.KeyValue pair) {
        return Collections.singletonMap(pair.first, pair.second);
    }

    /**
     * Returns a capacity of at least minCapacity, grown by about half (at most Integer.MAX_VALUE).
     */
    public static int growCapacity(int oldCapacity, int minCapacity) {
        // Long arithmetic keeps the growth from overflowing int; e.g. old 10 and min 12 give 16.
        return (int) Math.min(Integer.MAX_VALUE, Math.max(minCapacity, oldCapacity * 3L / 2 + 1));
    }
}
