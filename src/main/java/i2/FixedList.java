package i2;

/**
 * Immutable lists, made as collect.FrozenList makes them.
 */
public final class FixedList {
    private FixedList() {
    }

    /**
     * Returns a list of the first count items.
     */
    public static FixedCollection fromArray(int count, Object[] items) {
        return collect.FrozenList.ofArray(count, items);
    }
}
