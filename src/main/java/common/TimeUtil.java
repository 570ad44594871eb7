/*
 * Converts milliseconds to microseconds; for example, toMicros(5) is 5000.
 */
package common;

public final class TimeUtil {
    private TimeUtil() {
    }

    public static long toMicros(long ms) {
        return ms * 1000;
    }
}
