// Stand-in for Firebase Messaging's FcmBroadcastProcessor: continuations reading a finished task.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

public final class FcmBroadcastProcessor {
    private FcmBroadcastProcessor() {
    }

    /** The task's result. */
    public static Object c(Task task) {
        return task.getResult();
    }

    /** Whether the task succeeded. */
    public static Object d(Task task) {
        return task.isSuccessful();
    }
}
