/*
 * Converts Tink proto enum values into this package's HashType and Variant. Any value without a
 * matching case throws GeneralSecurityException rather than returning null, so bad key data always
 * surfaces as a checked exception.
 */
package mac;

import java.security.GeneralSecurityException;

/**
 * Maps the enums of Tink's HMAC key protos.
 */
public final class HmacSerialization {
    private HmacSerialization() {
    }

    public static HashType hashTypeOf(com.google.crypto.tink.proto.HashType hash) throws GeneralSecurityException {
        // Any proto value other than the five named here falls to default and throws.
        switch (hash) {
            case SHA1:
                return HashType.SHA1;
            case SHA384:
                return HashType.SHA384;
            case SHA256:
                return HashType.SHA256;
            case SHA512:
                return HashType.SHA512;
            case SHA224:
                return HashType.SHA224;
            default:
                throw new GeneralSecurityException("unknown hash type " + hash);
        }
    }

    /** Tink's OutputPrefixType: TINK=1, LEGACY=2, RAW=3, CRUNCHY=4. */
    public static Variant variantOf(int prefixType) throws GeneralSecurityException {
        // For example 3 gives NO_PREFIX, while 0 or 5 reach default and throw.
        switch (prefixType) {
            case 1:
                return Variant.TINK;
            case 2:
                return Variant.LEGACY;
            case 3:
                return Variant.NO_PREFIX;
            case 4:
                return Variant.CRUNCHY;
            default:
                throw new GeneralSecurityException("unknown output prefix type " + prefixType);
        }
    }
}
