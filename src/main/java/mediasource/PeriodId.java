package mediasource;

import java.util.Objects;

/**
 * Identifies a period, and the ad group in it when the period plays an ad.
 */
public final class PeriodId {
    public final Object uid;
    /** The ad group index, or -1 when this is not an ad. */
    public final int adGroupIndex;

    public PeriodId(Object uid, int adGroupIndex) {
        this.uid = uid;
        this.adGroupIndex = adGroupIndex;
    }

    public boolean isAd() {
        // -1 is the only value meaning not an ad; any other index counts as one.
        return adGroupIndex != -1;
    }

    @Override
    public boolean equals(Object obj) {
        // The argument's uid must be non-null, or this throws NullPointerException.
        return obj instanceof PeriodId && ((PeriodId) obj).uid.equals(uid) && ((PeriodId) obj).adGroupIndex == adGroupIndex;
    }

    @Override
    public int hashCode() {
        return Objects.hash(uid, adGroupIndex);
    }
}
