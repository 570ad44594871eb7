// Stand-in for a shrunk helper of Google Play services; its names exist in no published artifact.
package com.google.android.gms.internal.play_billing;

public final class b_2 {
    /** FIPS-only mode; only a test sets it. */
    public static boolean fipsOnly;

    private b_2() {
    }

    /** Requires a non-null value. */
    public static void t(Object obj) {
        if (obj == null) {
            throw new NullPointerException();
        }
    }

    /** Whether an algorithm of the given compatibility level may be used: not in FIPS-only mode. */
    public static boolean c(int compatibility) {
        return !fipsOnly;
    }
}
