/*
 * Rejects negative ints with an IllegalArgumentException naming the argument; zero passes.
 */
package Z3;

public final class Checks {
    private Checks() {
    }

    public static void checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " must be zero or more, got " + value);
        }
    }
}
