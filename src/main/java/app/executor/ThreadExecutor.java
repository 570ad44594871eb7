package app.executor;

import java.util.concurrent.Executor;

// ThreadExecutor manages no pool: it always starts a new system thread per runnable
// it wraps no runnable in a future and keeps no queue
public final class ThreadExecutor implements Executor {
    /**
     * There is no bound: every call starts one more thread, and nothing tracks or joins it.
     */
    @Override
    public final void execute(Runnable runnable) {
        // a thread of its own for each task
        new Thread(runnable).start();
    }
}
