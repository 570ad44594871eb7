/*
 * An action keyed by tag. invoke passes obj to b_2.t and then throws: tags 0 and 1 break to the
 * trailing throw null, and any other tag throws in default.
 */
package app.dispatch2;

public final class TagConsumerM implements common.Action {
    public final int tag;

    public TagConsumerM(KeyParams keyParams, source.LoadDetails details, source.MediaRequest request, int tag) {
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
            default:
                throw null;
        }
        throw null;
    }
}
