package mac;

/**
 * AES-CMAC key: parameters, key bytes and ID requirement (null when none).
 */
public final class AesCmacKey implements crypto.CryptoKey {
    public final AesCmacParams params;
    public final holders.Holder secret;
    public final Integer idRequirement;

    public AesCmacKey(AesCmacParams params, holders.Holder secret, Integer idRequirement) {
        this.params = params;
        this.secret = secret;
        this.idRequirement = idRequirement;
    }
}
