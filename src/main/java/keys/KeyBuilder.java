package keys;

/**
 * Builds AES-CMAC parameters and AES-CMAC or HMAC keys. option is the variant when building
 * parameters and the ID requirement (Integer, may be null) when building a key.
 */
public final class KeyBuilder {
    /**
     * option's type depends on which build method runs; a wrong type throws ClassCastException.
     */
    public Object option;
    public Object params;
    public holders.Holder secret;
    private int keySize;
    private int tagSize;

    public KeyBuilder(AesCmacParamsTag tag) {
    }

    public KeyBuilder(AesCmacKeyTag tag) {
    }

    public KeyBuilder(HmacKeyTag tag) {
    }

    public void setKeySize(int keySize) {
        this.keySize = keySize;
    }

    public void setTagSize(int tagSize) {
        this.tagSize = tagSize;
    }

    /** Key size must be 16 or 32, tag size 10..16. */
    public mac.AesCmacParams buildAesCmacParams() {
        // Only AES-128 and AES-256 key sizes are allowed, in bytes.
        if (keySize != 16 && keySize != 32) {
            throw new IllegalArgumentException("Key size must be 16 or 32 bytes, got " + keySize);
        }
        if (tagSize < 10 || tagSize > 16) {
            throw new IllegalArgumentException("Tag size " + tagSize + " is not in 10..16");
        }
        return new mac.AesCmacParams(keySize, tagSize, (mac.Variant) option);
    }

    public mac.AesCmacKey buildAesCmacKey() {
        // params must already be AesCmacParams; a null option means no ID requirement.
        return new mac.AesCmacKey((mac.AesCmacParams) params, secret, (Integer) option);
    }

    public mac.HmacKey buildHmacKey() {
        // params must already be HmacParams; a null option means no ID requirement.
        return new mac.HmacKey((mac.HmacParams) params, secret, (Integer) option);
    }
}
