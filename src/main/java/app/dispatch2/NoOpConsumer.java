/*
 * createParsers returns a new zero-length parser array on each call. invoke ends in a throw after
 * passing its argument to b_2.t.
 */
package app.dispatch2;

public final class NoOpConsumer implements common.Action, extract.ParserFactory, util.ParserSource {
    @Override
    public extract.Parser[] createParsers() {
        return new extract.Parser[0];
    }

    @Override
    public void invoke(Object obj) {
        com.google.android.gms.internal.play_billing.b_2.t(obj);
        throw null;
    }
}
