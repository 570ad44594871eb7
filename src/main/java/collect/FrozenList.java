package collect;

import java.util.AbstractList;
import java.util.Arrays;

/**
 * An immutable list.
 */
public abstract class FrozenList extends AbstractList<Object> {
    /**
     * Returns a list of the first count items.
     */
    public static ArrayFrozenList ofArray(int count, Object[] items) {
        // Copies items, so later writes to them don't show; e.g. count 3 on [a, b] gives [a, b,
        // null].
        return new ArrayFrozenList(Arrays.copyOf(items, count));
    }
}
