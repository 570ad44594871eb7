package strictmode;

/**
 * Process-wide strict-mode state.
 */
public final class StrictModeState {
    /** The policy in force, null when none is set. */
    public static StrictModePolicy currentPolicy;

    private StrictModeState() {
    }
}
