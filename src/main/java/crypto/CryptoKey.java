package crypto;

/**
 * A parsed key.
 */
public interface CryptoKey {
}
