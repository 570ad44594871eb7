package handlers;

import android.os.Handler;
import android.os.Looper;

/**
 * Handlers whose messages are not held back by sync barriers.
 */
public final class AsyncHandlers {
    private AsyncHandlers() {
    }

    /** An asynchronous handler on looper (API 28 and later). */
    public static Handler create(Looper looper) {
        // Handler.createAsync exists only from API 28; older devices throw NoSuchMethodError.
        return Handler.createAsync(looper);
    }
}
