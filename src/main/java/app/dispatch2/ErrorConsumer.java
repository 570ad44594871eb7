/*
 * An action that keeps only its tag. invoke hands its argument to b_2.t, and each of the four
 * branches then throws, so no tag lets the call return normally.
 */
package app.dispatch2;

public final class ErrorConsumer implements common.Action {
    public final int tag;

    public ErrorConsumer(KeyParams keyParams, Exception error, int tag) {
        this.tag = tag;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.tag) {
            case 0:
                com.google.android.gms.internal.play_billing.b_2.t(obj);
                throw null;
            case 1:
                com.google.android.gms.internal.play_billing.b_2.t(obj);
                throw null;
            case 2:
                com.google.android.gms.internal.play_billing.b_2.t(obj);
                throw null;
            default:
                com.google.android.gms.internal.play_billing.b_2.t(obj);
                throw null;
        }
    }
}
