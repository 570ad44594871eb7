package protos;

/**
 * Tink's HmacParams message: hash (HashType enum number) and tag size.
 */
public final class HmacParamsProto {
    private final int hash;
    private final int tagSize;

    HmacParamsProto(int hash, int tagSize) {
        this.hash = hash;
        this.tagSize = tagSize;
    }

    public int getHash() {
        return hash;
    }

    public int getTagSize() {
        return tagSize;
    }
}
