package mac;

public final class HmacPrfKey implements crypto.CryptoKey {
}
