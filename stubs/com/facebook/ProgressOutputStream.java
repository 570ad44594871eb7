// Stand-in for the Facebook SDK's ProgressOutputStream: records the callback it reported to.
package com.facebook;

public final class ProgressOutputStream {
    /** The callback last given progress. */
    public GraphRequestBatch.Callback reportedTo;

    /** Reports the progress of stream to callback. */
    public static void a(GraphRequestBatch.Callback callback, ProgressOutputStream stream) {
        stream.reportedTo = callback;
    }
}
