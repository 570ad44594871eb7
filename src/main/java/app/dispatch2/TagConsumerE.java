/*
 * An action keyed by tag. invoke passes obj to b_2.t and then throws: tags 0 to 2 break to the
 * final throw null, and any other tag throws in default.
 */
package app.dispatch2;

public final class TagConsumerE implements common.Action {
    public final int tag;

    public TagConsumerE(KeyParams keyParams, int value, int tag) {
        this.tag = tag;
    }

    @Override
    public final void invoke(Object obj) {
        com.google.android.gms.internal.play_billing.b_2.t(obj);
        switch (this.tag) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            default:
                throw null;
        }
        throw null;
    }
}
