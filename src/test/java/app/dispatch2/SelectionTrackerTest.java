package app.dispatch2;

import static app.dispatch2.SelectionTracker.findMatch;
import static org.junit.Assert.*;

import collect.*;
import java.util.Map;
import org.junit.Test;
import playback.*;
import source.PeriodKey;

// the player: at 5 s, 4 s into period "u", whose next ad group is 1 (at 4.5 s)
public class SelectionTrackerTest implements PlayerCore {
    static final Schedule S = new Schedule(new Object[]{"x", "u"}, new long[]{0, 1_000_000}, new long[][]{{}, {3_000_000, 4_500_000}});
    static final Segment G = new Segment();
    boolean ad;

    public Schedule schedule() { return S; }
    public int segmentIndex() { return 1; }
    public boolean isPlayingAd() { return ad; }
    public int adGroupIndex() { return 1; }
    public int adIndexInGroup() { return 2; }
    public long position() { return 5000; }

    static PeriodKey k(Object u, int next) { return new PeriodKey(u, -1, -1, next); }

    static FrozenList l(Object... o) { return FrozenList.ofArray(o.length, o); }

    static Schedule s(Object... u) { return new Schedule(u, null, null); }

    @Test
    public void findsMatch() {
        PeriodKey m = k("u", 1), a = new PeriodKey("u", 1, 2, 1), no = k("u", -1);
        assertSame(m, findMatch(this, l(k("x", 1), a, k("u", 0), m, k("u", 1)), null, G));
        assertSame(m, findMatch(this, l(), m, G));
        assertNull(findMatch(this, l(no), m, G));
        ad = true;
        assertSame(a, findMatch(this, l(new PeriodKey("u", 1, 1, -1), no, a), null, G));
    }

    // last, fallback, preferred match
    static Object r(SelectionTracker t, PeriodKey l, PeriodKey f, PeriodKey q, Schedule s) {
        t.lastMatch = l; t.fallbackMatch = f; t.preferredMatch = q;
        t.computeResult(s);
        return t.result;
    }

    @Test
    public void computeResult() {
        Schedule old = s("b", "a"), nu = s("a");
        PeriodKey a = k("a", 0), b = k("b", 0);
        SelectionTracker t = new SelectionTracker(null);
        t.candidates = l(a, b, k("c", 0));
        assertEquals(Map.of(a, old, b, old), r(t, null, null, a, old));
        var m = Map.of(a, nu, b, old);
        assertEquals(m, r(t, null, null, a, nu));
        t.candidates = ArrayFrozenList.EMPTY;
        assertEquals(m, r(t, a, k("a", 0), b, nu));
        assertEquals(m, r(t, a, b, k("a", 0), nu));
        assertEquals(m, r(t, b, a, k("a", 0), nu));
    }
}
