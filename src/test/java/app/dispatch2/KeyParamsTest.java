package app.dispatch2;

import static org.junit.Assert.*;

import org.junit.Test;
import playback.Schedule;
import source.PeriodKey;

public class KeyParamsTest {
    static final Schedule[] S = {new Schedule(null, null, null), new Schedule(null, null, null)};

    static KeyParams k(int n) { // field n differs from k(10)
        int[] v = new int[11];
        v[n] = 1;
        return new KeyParams(v[0], S[v[1]], v[2], new PeriodKey("u", v[3], 0, 0), v[4], S[v[5]], v[6], new PeriodKey("u", v[7], 0, 0), v[8], v[9]);
    }

    @Test
    public void equality() {
        assertEquals(k(10), k(10));
        assertEquals(k(10).hashCode(), k(10).hashCode());
        for (int n = 0; n < 10; n++) {
            assertNotEquals(k(10), k(n));
            assertNotEquals(k(10).hashCode(), k(n).hashCode());
        }
    }
}
