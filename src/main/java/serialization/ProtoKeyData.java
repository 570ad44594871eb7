package serialization;

/**
 * A key as Tink stores it: type URL, the key proto's bytes, output prefix type and ID requirement.
 */
public final class ProtoKeyData implements SerializedData {
    public final String typeUrl;
    public final byte[] value;
    /** Tink's OutputPrefixType number: TINK=1, LEGACY=2, RAW=3, CRUNCHY=4. */
    public final int prefixType;
    /** Null when the key has no ID requirement. */
    public final Integer idRequirement;

    /**
     * Boxed Integer so null can mean no ID requirement; value is stored as given.
     */
    public ProtoKeyData(String typeUrl, byte[] value, int prefixType, Integer idRequirement) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.prefixType = prefixType;
        this.idRequirement = idRequirement;
    }
}
