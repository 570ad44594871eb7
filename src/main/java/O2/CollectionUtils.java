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
     * Grows by about half, and at least to minCapacity.
     */
    public static int growCapacity(int oldCapacity, int minCapacity) {
        if (minCapacity < 0) {
            throw new AssertionError("cannot store more than Integer.MAX_VALUE elements");
        }
        int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (newCapacity < minCapacity) {
            newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        return newCapacity < 0 ? Integer.MAX_VALUE : newCapacity;
    }
}
