package strictmode;

/**
 * A fragment strict-mode violation, thrown when the policy's penalty is death.
 */
public final class PolicyViolation extends RuntimeException {
}
