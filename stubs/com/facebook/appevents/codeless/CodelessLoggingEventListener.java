// Stand-in for the Facebook SDK's CodelessLoggingEventListener: records the event it logs.
package com.facebook.appevents.codeless;

import android.os.Bundle;

public final class CodelessLoggingEventListener {
    /** Name and parameters of the last event logged. */
    public static String loggedEventName;
    public static Bundle loggedParameters;

    private CodelessLoggingEventListener() {
    }

    public static void a(Bundle parameters, String eventName) {
        loggedEventName = eventName;
        loggedParameters = parameters;
    }
}
