/*
 * Immutable byte wrapper: copyOf clones the input and toByteArray returns a fresh clone each time,
 * so the private array is never shared.
 */
package binary;

/**
 * An immutable sequence of bytes.
 */
public final class ByteSequence {
    private final byte[] bytes;

    private ByteSequence(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ByteSequence copyOf(byte[] bytes) {
        return new ByteSequence(bytes.clone());
    }

    public int size() {
        return bytes.length;
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }
}
