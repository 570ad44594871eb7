/*
 * Fixed-size list over an array; get and size read the array directly, so an index outside
 * 0..size-1 throws ArrayIndexOutOfBoundsException.
 */
package collect;

/**
 * A FrozenList backed by an array it owns.
 */
public final class ArrayFrozenList extends FrozenList implements i2.FixedCollection {
    public static final ArrayFrozenList EMPTY = new ArrayFrozenList(new Object[0]);

    private final Object[] items;

    /**
     * The array is kept, not copied.
     */
    ArrayFrozenList(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
