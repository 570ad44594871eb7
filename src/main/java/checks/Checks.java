/*
 * Delegates to Z3.Checks, so negatives throw the same IllegalArgumentException.
 */
package checks;

public final class Checks {
    private Checks() {
    }

    public static void checkNonNegative(int value, String name) {
        Z3.Checks.checkNonNegative(value, name);
    }
}
