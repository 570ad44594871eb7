// Stand-in for the Facebook SDK's AccessTokenManager: records the refresh it is asked to run.
package com.facebook;

public final class AccessTokenManager {
    /** Callback of the last refresh requested. */
    public AccessToken.AccessTokenRefreshCallback refreshCallback;

    /** Refreshes the token of manager, recording callback on it. */
    public static void c(AccessTokenManager manager,
            AccessToken.AccessTokenRefreshCallback callback) {
        manager.refreshCallback = callback;
    }
}
