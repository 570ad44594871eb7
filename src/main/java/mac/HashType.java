package mac;

/**
 * Hash functions for HMAC, with their digest sizes in bytes.
 */
public enum HashType {
    /**
     * These digest sizes are the upper tag-size bound in HmacParamsBuilder.
     */
    SHA1(20), SHA224(28), SHA256(32), SHA384(48), SHA512(64);

    public final int digestSize;

    HashType(int digestSize) {
        this.digestSize = digestSize;
    }
}
