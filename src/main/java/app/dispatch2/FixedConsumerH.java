/*
 * An action whose invoke hands its argument to b_2.t and then ends by throwing
 * NullPointerException.
 */
package app.dispatch2;

import playback.Position;

public final class FixedConsumerH implements common.Action {
    public FixedConsumerH(int value, Position first, Position second, KeyParams keyParams) {
    }

    @Override
    public final void invoke(Object obj) {
        com.google.android.gms.internal.play_billing.b_2.t(obj);
        throw null;
    }
}
