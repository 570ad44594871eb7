/*
 * Static helpers that throw NullPointerException with a message naming the null parameter or
 * expression, plus an equality test that accepts nulls.
 */
package C2;

/**
 * Null checks that name what was null.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkParameterNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("null passed for parameter " + name);
        }
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static boolean areEqual(Object first, Object second) {
        // Two nulls are equal, and a null first never calls equals, so nothing is thrown.
        return first == null ? second == null : first.equals(second);
    }
}
