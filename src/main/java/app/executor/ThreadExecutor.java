package app.executor;

import java.util.concurrent.Executor;

// ThreadExecutor не управляет пулом, а всегда создает новый системный поток на runnable
// не оборачивает runnable в future и не хранит очередь
public final class ThreadExecutor implements Executor {
    /**
     * There is no bound: every call starts one more thread, and nothing tracks or joins it.
     */
    @Override
    public final void execute(Runnable runnable) {
        // thread создается отдельно под каждый task
        new Thread(runnable).start();
    }
}
