/*
 * Static equality helper; the private constructor stops the class from being instantiated.
 */
package util;

public final class Compare {
    private Compare() {
    }

    /**
     * Null-safe equality.
     */
    public static boolean equal(Object first, Object second) {
        return C2.NullChecks.areEqual(first, second);
    }
}
