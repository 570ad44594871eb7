package streams;

/**
 * The shared instance mappers return.
 */
public final class ChunkDefaults {
    public static final ChunkDefaults INSTANCE = new ChunkDefaults();

    /**
     * Private, so INSTANCE is the only instance.
     */
    private ChunkDefaults() {
    }
}
