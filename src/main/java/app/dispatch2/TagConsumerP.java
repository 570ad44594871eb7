/*
 * An action keyed by tag. invoke passes obj to b_2.t and then throws: tag 0 falls out of the
 * switch into throw null, and other tags throw in default.
 */
package app.dispatch2;

import playback.Snapshot;

public final class TagConsumerP implements common.Action {
    public final int tag;

    public TagConsumerP(KeyParams keyParams, Snapshot snapshot, media.Details details, int tag) {
        this.tag = tag;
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
}
