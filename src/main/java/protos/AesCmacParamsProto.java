package protos;

/**
 * Tink's AesCmacParams message: tag size.
 */
public final class AesCmacParamsProto {
    private final int tagSize;

    AesCmacParamsProto(int tagSize) {
        this.tagSize = tagSize;
    }

    public int getTagSize() {
        return tagSize;
    }
}
