/*
 * Sends an error message and its throwable to the Android log under the given tag.
 */
package platform;

import android.util.Log;

/**
 * Logging.
 */
public final class Logs {
    private Logs() {
    }

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
