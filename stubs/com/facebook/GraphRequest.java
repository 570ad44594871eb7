// Stand-in for the Facebook SDK's GraphRequest: its companion completes a batch.
package com.facebook;

import java.util.ArrayList;

public final class GraphRequest {
    private GraphRequest() {
    }

    public static final class Companion {
        private Companion() {
        }

        /** Marks requests as the completed requests of batch. */
        public static void a(ArrayList requests, GraphRequestBatch batch) {
            batch.completedRequests = requests;
        }
    }
}
