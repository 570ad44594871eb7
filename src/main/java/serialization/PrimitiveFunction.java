/*
 * Creates a primitive object from a CryptoKey, and may throw GeneralSecurityException.
 */
package serialization;

import java.security.GeneralSecurityException;

public interface PrimitiveFunction {
    Object createPrimitive(crypto.CryptoKey key) throws GeneralSecurityException;
}
