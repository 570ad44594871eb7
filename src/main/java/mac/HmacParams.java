/*
 * The constructor validates nothing; HmacParamsBuilder.build checks key size and tag size before
 * creating one.
 */
package mac;

/**
 * Validated HMAC parameters; see hmacparams.HmacParamsBuilder.
 */
public final class HmacParams {
    public final int keySize;
    public final int tagSize;
    public final HashType hashType;
    public final Variant variant;

    public HmacParams(int keySize, int tagSize, HashType hashType, Variant variant) {
        this.keySize = keySize;
        this.tagSize = tagSize;
        this.hashType = hashType;
        this.variant = variant;
    }
}
