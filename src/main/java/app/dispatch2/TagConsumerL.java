/*
 * An action keyed by the tag given first to its constructor. invoke passes obj to b_2.t, tags 0 to
 * 2 break to the final throw null, and other tags throw in default.
 */
package app.dispatch2;

public final class TagConsumerL implements common.Action {
    public final int tag;

    public TagConsumerL(int tag, KeyParams keyParams, media.Descriptor descriptor) {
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
