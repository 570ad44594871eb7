/*
 * An action keyed by tag. invoke passes obj to b_2.t, and each tag from 0 to 5 breaks to the final
 * throw null. Any other tag throws in default, so every call ends in a throw.
 */
package app.dispatch2;

public final class TagConsumerQ implements common.Action {
    public final int tag;

    public TagConsumerQ(KeyParams keyParams, int tag) {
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
            case 3:
                break;
            case 4:
                break;
            case 5:
                break;
            default:
                throw null;
        }
        throw null;
    }
}
