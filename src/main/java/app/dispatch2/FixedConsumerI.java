/*
 * An action whose invoke passes its argument to b_2.t and then throws.
 */
package app.dispatch2;

public final class FixedConsumerI implements common.Action {
    @Override
    public final void invoke(Object obj) {
        com.google.android.gms.internal.play_billing.b_2.t(obj);
        throw null;
    }
}
