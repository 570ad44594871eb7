// Stand-in for the Facebook SDK's FacebookSdk: records the install it is asked to publish.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    /** Context and application id of the last install published. */
    public static Context installContext;
    public static String installApplicationId;

    private FacebookSdk() {
    }

    public static void d(Context context, String applicationId) {
        installContext = context;
        installApplicationId = applicationId;
    }
}
