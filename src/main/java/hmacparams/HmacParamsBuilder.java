package hmacparams;

/**
 * Builds HMAC parameters: key size at least 16, tag size from 10 to the hash's digest size.
 */
public final class HmacParamsBuilder {
    public int keySize;
    public int tagSize;
    public mac.HashType hashType;
    public mac.Variant variant;

    public HmacParamsBuilder(HmacParamsTag tag) {
    }

    public mac.HmacParams build() {
        // Sizes are in bytes.
        if (keySize < 16) {
            throw new IllegalArgumentException("Key size must be at least 16 bytes, got " + keySize);
        }
        // The upper tag bound follows the hash; e.g. SHA256 allows 10 to 32.
        if (tagSize < 10 || tagSize > hashType.digestSize) {
            throw new IllegalArgumentException("Tag size " + tagSize + " is not in 10.." + hashType.digestSize);
        }
        return new mac.HmacParams(keySize, tagSize, hashType, variant);
    }
}
