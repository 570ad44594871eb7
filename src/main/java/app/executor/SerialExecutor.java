package app.executor;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

// SerialExecutor runs tasks strictly in order
// hands delegate one runnable at a time, the next once the previous one is done
public final class SerialExecutor implements Executor {

    /* executor that the tasks are handed to */
    public final Executor delegate;
    /* guards the queue and the active field */
    public final Object lock = new Object();
    /* tasks not yet handed to delegate */
    public final ArrayDeque tasks = new ArrayDeque();
    /* current task, already handed to delegate */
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
            // takes the next runnable
            Runnable runnable = (Runnable) this.tasks.poll();
            this.active = runnable;
            if (runnable != null) {
                // continues the serial chain
                this.delegate.execute(runnable);
            }
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        synchronized (this.lock) {
            // wraps the task
            this.tasks.add(new DispatchRunnable(0, this, runnable));
            // starts it if nothing is running
            if (this.active == null) {
                scheduleNext();
            }
        }
    }
}
