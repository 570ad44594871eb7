package mac;

/**
 * How a MAC key prefixes its tags.
 */
public enum Variant {
    /**
     * Declaration order is the order values() returns and ordinal() follows.
     */
    TINK, CRUNCHY, LEGACY, NO_PREFIX
}
