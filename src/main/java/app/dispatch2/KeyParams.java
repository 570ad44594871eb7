/*
 * Bundles ten final values as a value object: two parallel groups of a long, a Schedule, an int
 * and a PeriodKey, plus two trailing longs. equals and hashCode both draw on all ten fields and
 * list them in the same order.
 */
package app.dispatch2;

import source.PeriodKey;

import playback.Schedule;

import java.util.Arrays;

import util.Compare;

public final class KeyParams {
    public final long createdAt;
    public final Schedule primaryKey;
    public final int primaryFlags;
    public final PeriodKey primaryValue;
    public final long secondCreatedAt;
    public final Schedule secondaryKey;
    public final int secondaryFlags;
    public final PeriodKey secondaryValue;
    public final long expiresAt;
    public final long lastUsed;

    public KeyParams(long createdAt, Schedule primaryKey, int primaryFlags, PeriodKey primaryValue, long secondCreatedAt, Schedule secondaryKey, int secondaryFlags, PeriodKey secondaryValue, long expiresAt, long lastUsed) {
        this.createdAt = createdAt;
        this.primaryKey = primaryKey;
        this.primaryFlags = primaryFlags;
        this.primaryValue = primaryValue;
        this.secondCreatedAt = secondCreatedAt;
        this.secondaryKey = secondaryKey;
        this.secondaryFlags = secondaryFlags;
        this.secondaryValue = secondaryValue;
        this.expiresAt = expiresAt;
        this.lastUsed = lastUsed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires an exact class match, so null or any other type counts as unequal.
        if (obj == null || KeyParams.class != obj.getClass()) {
            return false;
        }
        KeyParams keyParams = (KeyParams) obj;
        // Compares the six primitive fields first with ==. The four reference fields go through
        // Compare.equal only after that, so a mismatch in a cheap field skips the object
        // comparisons.
        return this.createdAt == keyParams.createdAt && this.primaryFlags == keyParams.primaryFlags && this.secondCreatedAt == keyParams.secondCreatedAt && this.secondaryFlags == keyParams.secondaryFlags && this.expiresAt == keyParams.expiresAt && this.lastUsed == keyParams.lastUsed && Compare.equal(this.primaryKey, keyParams.primaryKey) && Compare.equal(this.primaryValue, keyParams.primaryValue) && Compare.equal(this.secondaryKey, keyParams.secondaryKey) && Compare.equal(this.secondaryValue, keyParams.secondaryValue);
    }

    @Override
    public final int hashCode() {
        // Boxes all ten fields in declaration order for Arrays.hashCode. That method counts a null
        // element as 0, so null reference fields still hash.
        return Arrays.hashCode(new Object[]{Long.valueOf(this.createdAt), this.primaryKey, Integer.valueOf(this.primaryFlags), this.primaryValue, Long.valueOf(this.secondCreatedAt), this.secondaryKey, Integer.valueOf(this.secondaryFlags), this.secondaryValue, Long.valueOf(this.expiresAt), Long.valueOf(this.lastUsed)});
    }
}
