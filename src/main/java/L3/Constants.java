package L3;

public final class Constants {
    public static final byte[] BYTES = new byte[0];

    private Constants() {
    }
}
