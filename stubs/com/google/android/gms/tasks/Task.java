// Stand-in for Play services' Task: an already finished task with its outcome.
package com.google.android.gms.tasks;

public final class Task {
    private final boolean successful;
    private final Object result;

    public Task(boolean successful, Object result) {
        this.successful = successful;
        this.result = result;
    }

    public boolean isSuccessful() {
        return successful;
    }

    /**
     * Returns the result even when the task failed; Play services throws there.
     */
    public Object getResult() {
        return result;
    }
}
