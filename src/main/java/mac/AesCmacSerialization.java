/*
 * Turns a Tink output prefix number into a Variant; unknown numbers throw the same
 * GeneralSecurityException as the HMAC mapping.
 */
package mac;

import java.security.GeneralSecurityException;

public final class AesCmacSerialization {
    private AesCmacSerialization() {
    }

    /** Same mapping as HmacSerialization.variantOf. */
    public static Variant variantOf(int prefixType) throws GeneralSecurityException {
        return HmacSerialization.variantOf(prefixType);
    }
}
