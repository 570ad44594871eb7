package app.executor;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

// SerialExecutor выполняет задачи строго по порядку
// передаёт в delegate по одному runnable, следующий — после завершения предыдущего
public final class SerialExecutor implements Executor {

    /* исполнитель, которому передаются задачи*/
    public final Executor delegate;
    /* синхронизирует доступ к очереди и полю active*/
    public final Object lock = new Object();
    /* задачи, которые ещё не переданы delegate*/
    public final ArrayDeque tasks = new ArrayDeque();
    /* текущая задача, уже переданная delegate*/
    public Runnable active;

    /**
     * The delegate is a ThreadExecutor, so each task runs on a fresh thread, but only one task at
     * a time.
     */
    public SerialExecutor(ThreadExecutor threadExecutor) {
        this.delegate = threadExecutor;
    }

    /**
     * This is called from execute() and from the finally block of each wrapped task. An empty
     * queue makes poll() return null, which clears active so the next execute() starts the chain
     * again.
     */
    public final void scheduleNext() {
        synchronized (this.lock) {
            // takes следующий runnable
            Runnable runnable = (Runnable) this.tasks.poll();
            this.active = runnable;
            if (runnable != null) {
                // continue сериализацию
                this.delegate.execute(runnable);
            }
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        synchronized (this.lock) {
            // оборачивает task
            this.tasks.add(new DispatchRunnable(0, this, runnable));
            // запускает, если ничего не выполняется
            if (this.active == null) {
                scheduleNext();
            }
        }
    }
}
