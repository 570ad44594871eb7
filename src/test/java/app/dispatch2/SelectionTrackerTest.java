/*
 * Tests SelectionTracker's matching of period keys and how it builds its result, with the test
 * class itself acting as the player. The player's schedule holds periods x and u. findMatch takes
 * the player, candidate keys, a preferred key and a scratch Segment. computeResult maps the
 * tracker's keys to schedules and stores the map in result.
 */
package app.dispatch2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import collect.ArrayFrozenList;
import collect.FrozenList;

import java.util.Map;

import org.junit.Test;

import playback.PlayerCore;
import playback.Schedule;
import playback.Segment;
import source.PeriodKey;

/** Plays the player: at 5 s, 4 s into period "u", whose next ad group is 1 (at 4.5 s). */
public class SelectionTrackerTest implements PlayerCore {
    /**
     * Period u starts at 1 000 000 µs, so position 5000 ms is 4 000 000 µs into it; 3 000 000 is
     * not after that but 4 500 000 is, so the next group index is 1.
     */
    private static final Schedule SCHEDULE = new Schedule(new Object[]{"x", "u"}, new long[]{0, 1_000_000},
            new long[][]{{}, {3_000_000, 4_500_000}});
    /**
     * One scratch Segment is shared by every findMatch call.
     */
    private static final Segment SEGMENT = new Segment();
    private boolean playingAd;

    public Schedule schedule() {
        return SCHEDULE;
    }

    public int segmentIndex() {
        return 1;
    }

    public boolean isPlayingAd() {
        return playingAd;
    }

    public int adGroupIndex() {
        return 1;
    }

    public int adIndexInGroup() {
        return 2;
    }

    public long position() {
        return 5000;
    }

    private static PeriodKey key(Object uid, int nextGroupIndex) {
        // groupIndex and indexInGroup of -1 make a content key, not an ad key.
        return new PeriodKey(uid, -1, -1, nextGroupIndex);
    }

    private static FrozenList list(Object... items) {
        return FrozenList.ofArray(items.length, items);
    }

    private static Schedule schedule(Object... uids) {
        return new Schedule(uids, null, null);
    }

    @Test
    public void findsMatch() {
        PeriodKey match = key("u", 1);
        PeriodKey adKey = new PeriodKey("u", 1, 2, 1);
        PeriodKey noNextGroup = key("u", -1);
        // Key x names another period, adKey is an ad key while content plays, and key u 0 has the
        // wrong next group, so match is the first key that fits; it is returned as that instance
        // even though an equal key comes later.
        assertSame(match, SelectionTracker.findMatch(this, list(key("x", 1), adKey, key("u", 0), match, key("u", 1)), null, SEGMENT));
        // With an empty candidate list, the preferred key comes back when it fits.
        assertSame(match, SelectionTracker.findMatch(this, list(), match, SEGMENT));
        // Here the list is not empty and nothing in it fits, so the result is null even though the
        // preferred key fits.
        assertNull(SelectionTracker.findMatch(this, list(noNextGroup), match, SEGMENT));
        playingAd = true;
        // While an ad plays, a key must have group 1 and index 2, so the index 1 key and the
        // content key are passed over.
        assertSame(adKey, SelectionTracker.findMatch(this, list(new PeriodKey("u", 1, 1, -1), noNextGroup, adKey), null, SEGMENT));
    }

    private static Object result(SelectionTracker tracker, PeriodKey last, PeriodKey fallback, PeriodKey preferred, Schedule schedule) {
        // Sets the three match fields directly before computing, so each case starts from a known
        // state.
        tracker.lastMatch = last;
        tracker.fallbackMatch = fallback;
        tracker.preferredMatch = preferred;
        tracker.computeResult(schedule);
        return tracker.result;
    }

    @Test
    public void computeResult() {
        Schedule oldSchedule = schedule("b", "a");
        Schedule newSchedule = schedule("a");
        PeriodKey keyA = key("a", 0);
        PeriodKey keyB = key("b", 0);
        SelectionTracker tracker = new SelectionTracker(null);
        // Candidate c is in neither schedule and appears in no expected result.
        tracker.candidates = list(keyA, keyB, key("c", 0));
        // Keys whose uid is in the schedule map to it: a and b are both in the old schedule.
        assertEquals(Map.of(keyA, oldSchedule, keyB, oldSchedule), result(tracker, null, null, keyA, oldSchedule));
        Map<PeriodKey, Schedule> expected = Map.of(keyA, newSchedule, keyB, oldSchedule);
        // Against the new schedule, a maps to it while b, which is absent, keeps its mapping to
        // the old schedule from the call before.
        assertEquals(expected, result(tracker, null, null, keyA, newSchedule));
        tracker.candidates = ArrayFrozenList.EMPTY;
        // With no candidates, the last, fallback and preferred fields still give the same map,
        // whichever of them hold a or b; key("a", 0) equals keyA by value.
        assertEquals(expected, result(tracker, keyA, key("a", 0), keyB, newSchedule));
        assertEquals(expected, result(tracker, keyA, keyB, key("a", 0), newSchedule));
        assertEquals(expected, result(tracker, keyB, keyA, key("a", 0), newSchedule));
    }
}
