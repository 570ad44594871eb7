/*
 * Turns serialized key data into a CryptoKey, and may throw GeneralSecurityException.
 */
package serialization;

import java.security.GeneralSecurityException;

public interface KeyParseFunction {
    crypto.CryptoKey parseKey(SerializedData data) throws GeneralSecurityException;
}
