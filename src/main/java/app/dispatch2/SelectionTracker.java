/*
 * Finds the PeriodKey that fits the player's current position and keeps a map from chosen keys to
 * Schedules. findMatch scans the candidates against the current segment uid, the ad state and the
 * upcoming group index, and matchesState makes the test for each key. computeResult rebuilds
 * result from candidates and the public match fields. A key whose uid is still in the new schedule
 * maps to that schedule; otherwise the key keeps its Schedule from the previous result.
 */
package app.dispatch2;

import source.PeriodKey;

import playback.PlayerCore;
import playback.Segment;
import playback.Schedule;

import common.TimeUtil;

import collect.FrozenList;
import collect.FrozenMaps;
import collect.ArrayFrozenList;
import collect.FrozenMap;

import util.Compare;

public final class SelectionTracker {
    public FrozenList candidates;
    public PeriodKey fallbackMatch;
    public PeriodKey lastMatch;
    public FrozenMap result;
    public final Segment timeline;
    public PeriodKey preferredMatch;

    public SelectionTracker(Segment timeline) {
        this.timeline = timeline;
        this.candidates = ArrayFrozenList.EMPTY;
        this.result = FrozenMap.EMPTY;
    }

    public static PeriodKey findMatch(playback.PlayerHandle player, FrozenList candidates, PeriodKey fallback, Segment segment) {
        int nextGroup;
        PlayerCore core = (PlayerCore) player;
        Schedule schedule = core.schedule();
        int index = core.segmentIndex();
        // An empty schedule leaves uid null, and key.uid.equals(null) is false, so no key can
        // match.
        Object uid = schedule.isEmpty() ? null : schedule.uidAt(index);
        if (core.isPlayingAd() || schedule.isEmpty()) {
            nextGroup = -1;
        } else {
            // nextGroup is -1 during an ad or with an empty schedule. Otherwise it is the group
            // index after the player position, converted to microseconds and shifted by the
            // segment offset.
            nextGroup = schedule.segmentAt(index, segment).groupIndexAfter(TimeUtil.toMicros(core.position()) - segment.offset());
        }
        for (int i = 0; i < candidates.size(); i++) {
            PeriodKey candidate = (PeriodKey) candidates.get(i);
            if (matchesState(candidate, uid, core.isPlayingAd(), core.adGroupIndex(), core.adIndexInGroup(), nextGroup)) {
                return candidate;
            }
        }
        // The fallback is tried only when the candidate list is empty. A non-empty list with no
        // match returns null.
        if (candidates.isEmpty() && fallback != null && matchesState(fallback, uid, core.isPlayingAd(), core.adGroupIndex(), core.adIndexInGroup(), nextGroup)) {
            return fallback;
        }
        return null;
    }

    public static boolean matchesState(PeriodKey key, Object uid, boolean playingAd, int groupIndex, int indexInGroup, int nextGroup) {
        if (!key.uid.equals(uid)) {
            return false;
        }
        int keyGroup = key.groupIndex;
        // During an ad, the key's group and in-group index must both equal the player's. Outside
        // an ad, the key needs group -1 and the same next group: nextGroup 2 matches a key with
        // groupIndex -1 and nextGroupIndex 2, but not one with groupIndex 0.
        return (playingAd && keyGroup == groupIndex && key.indexInGroup == indexInGroup) || (!playingAd && keyGroup == -1 && key.nextGroupIndex == nextGroup);
    }

    public final void collectEntry(mapping.MapBuilder builder, PeriodKey key, Schedule schedule) {
        // A null key is skipped. A key whose uid is absent from the new schedule and that had no
        // earlier entry in result is dropped.
        if (key != null) {
            if (schedule.indexOf(key.uid) != -1) {
                builder.put(key, schedule);
                return;
            }
            Schedule previous = (Schedule) this.result.get(key);
            if (previous != null) {
                builder.put(key, previous);
            }
        }
    }

    public final void computeResult(Schedule schedule) {
        mapping.MapBuilder builder = FrozenMaps.builder();
        // With no candidates, the last, fallback and preferred matches are each added at most
        // once. The equality checks stop a key held by two fields from being put twice.
        if (this.candidates.isEmpty()) {
            collectEntry(builder, this.lastMatch, schedule);
            if (!Compare.equal(this.fallbackMatch, this.lastMatch)) {
                collectEntry(builder, this.fallbackMatch, schedule);
            }
            if (!Compare.equal(this.preferredMatch, this.lastMatch) && !Compare.equal(this.preferredMatch, this.fallbackMatch)) {
                collectEntry(builder, this.preferredMatch, schedule);
            }
        } else {
            for (int i = 0; i < this.candidates.size(); i++) {
                collectEntry(builder, (PeriodKey) this.candidates.get(i), schedule);
            }
            // The preferred match is added after the candidates only if it is not already among
            // them.
            if (!this.candidates.contains(this.preferredMatch)) {
                collectEntry(builder, this.preferredMatch, schedule);
            }
        }
        this.result = builder.build();
    }
}
