package streams;

public final class Chunk {
    /** Buffer size in bytes. */
    public static final int SIZE = 8192;
}
