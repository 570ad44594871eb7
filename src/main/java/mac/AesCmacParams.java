/*
 * The constructor checks nothing; KeyBuilder.buildAesCmacParams enforces key size 16 or 32 and tag
 * size 10..16 before calling it.
 */
package mac;

/**
 * Validated AES-CMAC parameters; see keys.KeyBuilder.
 */
public final class AesCmacParams {
    public final int keySize;
    public final int tagSize;
    public final Variant variant;

    public AesCmacParams(int keySize, int tagSize, Variant variant) {
        this.keySize = keySize;
        this.tagSize = tagSize;
        this.variant = variant;
    }
}
