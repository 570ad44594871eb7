/*
 * An action with two constructors that differ only in argument order, the first fixing tag 0 and
 * the second tag 1. invoke passes obj to b_2.t and throws for either tag.
 */
package app.dispatch2;

public final class TagConsumerG implements common.Action {
    public final int tag;

    public TagConsumerG(KeyParams keyParams, int value, long time) {
        this.tag = 0;
    }

    @Override
    public final void invoke(Object obj) {
        com.google.android.gms.internal.play_billing.b_2.t(obj);
        switch (this.tag) {
            case 0:
                break;
            default:
                throw null;
        }
        throw null;
    }

    public TagConsumerG(KeyParams keyParams, long time, int value) {
        this.tag = 1;
    }
}
