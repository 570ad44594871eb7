package holders;

/**
 * Secret key bytes with the access value the caller passed along.
 */
public final class Holder {
    public final binary.ByteSequence bytes;
    public final int access;

    public Holder(binary.ByteSequence bytes, int access) {
        this.bytes = bytes;
        this.access = access;
    }
}
