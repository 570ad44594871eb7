// Stand-in for the Facebook SDK's AppEventsLoggerImpl: its companion binds a logger to a Context.
package com.facebook.appevents;

import android.content.Context;

public final class AppEventsLoggerImpl {
    /** The Context the logger was last activated with. */
    public Context context;

    public static final class Companion {
        private Companion() {
        }

        public static void b(Context context, AppEventsLoggerImpl logger) {
            logger.context = context;
        }
    }
}
