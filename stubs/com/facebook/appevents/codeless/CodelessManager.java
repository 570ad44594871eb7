// Stand-in for the Facebook SDK's CodelessManager: records the session a shake starts.
package com.facebook.appevents.codeless;

import com.facebook.internal.FetchedAppSettings;

public final class CodelessManager {
    private CodelessManager() {
    }

    /** Starts a codeless session for applicationId under settings. */
    public static void b(FetchedAppSettings settings, String applicationId) {
        settings.codelessSessionAppId = applicationId;
    }
}
