package media;

/**
 * State checks.
 */
public final class Checks {
    private Checks() {
    }

    /** Throws IllegalStateException when expression is false. */
    public static void checkState(boolean expression) {
        // The exception carries no message, so callers get no detail.
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
