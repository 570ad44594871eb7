// Stand-in for the Facebook SDK's GraphRequestBatch: holds the requests reported complete.
package com.facebook;

import java.util.ArrayList;

public final class GraphRequestBatch {
    public ArrayList completedRequests;

    /** Told about batch progress; the project only passes it along. */
    public interface Callback {
    }
}
