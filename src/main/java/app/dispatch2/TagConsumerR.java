package app.dispatch2;

public final class TagConsumerR implements common.Action {
    public final int tag;

    public TagConsumerR(KeyParams keyParams, source.MediaRequest request, int tag) {
        this.tag = tag;
    }

    @Override
    public final void invoke(Object obj) {
        // tag does not affect the result, which is always NullPointerException.
        com.google.android.gms.internal.play_billing.b_2.t(obj);
        throw null;
    }
}
