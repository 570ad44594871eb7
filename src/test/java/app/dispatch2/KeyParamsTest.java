/*
 * Checks that KeyParams equality and hashing depend on each of its ten constructor fields, one
 * field changed at a time.
 */
package app.dispatch2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

import playback.Schedule;
import source.PeriodKey;

public class KeyParamsTest {
    /**
     * Schedule defines no equals, so these two schedules differ by identity alone, and picking
     * index 1 changes a field.
     */
    private static final Schedule[] SCHEDULES = {new Schedule(null, null, null), new Schedule(null, null, null)};

    /** Field number differs from keyParams(10), which has every field 0. */
    private static KeyParams keyParams(int number) {
        // Eleven slots: number 0 to 9 sets one slot to 1, which changes a plain int, picks the
        // second schedule or changes a key's group index; number 10 touches none of the ten used
        // slots, so every field stays 0.
        int[] values = new int[11];
        values[number] = 1;
        return new KeyParams(values[0], SCHEDULES[values[1]], values[2], new PeriodKey("u", values[3], 0, 0), values[4],
                SCHEDULES[values[5]], values[6], new PeriodKey("u", values[7], 0, 0), values[8], values[9]);
    }

    @Test
    public void equality() {
        assertEquals(keyParams(10), keyParams(10));
        assertEquals(keyParams(10).hashCode(), keyParams(10).hashCode());
        for (int number = 0; number < 10; number++) {
            // Each single-field change must break equality with the all-zero parameters.
            assertNotEquals(keyParams(10), keyParams(number));
        }
    }
}
