package sizing;

public final class Capacity {
    private Capacity() {
    }

    /**
     * Returns a capacity of at least minCapacity, grown by about half.
     */
    public static int grow(int oldCapacity, int minCapacity) {
        // Delegates entirely; the growth rule lives in the called helper.
        return O2.CollectionUtils.growCapacity(oldCapacity, minCapacity);
    }
}
