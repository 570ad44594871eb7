package mac;

import java.security.GeneralSecurityException;

/**
 * Maps the enum numbers of Tink's HMAC key protos.
 */
public final class HmacSerialization {
    public static final serialization.ParserToken TOKEN = new serialization.ParserToken();

    private HmacSerialization() {
    }

    /** Tink's HashType: SHA1=1, SHA384=2, SHA256=3, SHA512=4, SHA224=5. */
    public static HashType hashTypeOf(int hash) throws GeneralSecurityException {
        switch (hash) {
            case 1:
                return HashType.SHA1;
            case 2:
                return HashType.SHA384;
            case 3:
                return HashType.SHA256;
            case 4:
                return HashType.SHA512;
            case 5:
                return HashType.SHA224;
            default:
                throw new GeneralSecurityException("unknown hash type " + hash);
        }
    }

    /** Tink's OutputPrefixType: TINK=1, LEGACY=2, RAW=3, CRUNCHY=4. */
    public static Variant variantOf(int prefixType) throws GeneralSecurityException {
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
