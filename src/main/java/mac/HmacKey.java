package mac;

/**
 * HMAC key: parameters, key bytes and ID requirement (null when none).
 */
public final class HmacKey implements crypto.CryptoKey {
    public final HmacParams params;
    public final holders.Holder secret;
    public final Integer idRequirement;

    public HmacKey(HmacParams params, holders.Holder secret, Integer idRequirement) {
        this.params = params;
        this.secret = secret;
        this.idRequirement = idRequirement;
    }
}
