package d1;

public final class PlayerImpl {
    public static int flags;
}
