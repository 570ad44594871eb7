/*
 * An action whose first constructor fixes tag 2 and whose second takes the tag as given. invoke
 * passes obj to b_2.t, tags 0 and 1 break to the trailing throw null, and tag 2 and all others
 * throw in default.
 */
package app.dispatch2;

public final class TagConsumerK implements common.Action {
    public final int tag;

    public TagConsumerK(int value, KeyParams keyParams, boolean flag) {
        this.tag = 2;
    }

    @Override
    public final void invoke(Object obj) {
        com.google.android.gms.internal.play_billing.b_2.t(obj);
        switch (this.tag) {
            case 0:
                break;
            case 1:
                break;
            default:
                throw null;
        }
        throw null;
    }

    public TagConsumerK(KeyParams keyParams, boolean flag, int value, int tag) {
        this.tag = tag;
    }
}
