package app.executor;

import android.content.Context;

/**
 * A task bound to a Context; kind 1 is the delayed profile install.
 */
public final class ContextRunnable implements Runnable {
    /** The last instance that ran, so a delayed run can be observed. */
    public static volatile ContextRunnable lastRun;

    public final Context context;
    public final int kind;

    public ContextRunnable(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        lastRun = this;
    }
}
