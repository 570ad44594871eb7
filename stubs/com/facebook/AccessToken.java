// Stand-in for the Facebook SDK's AccessToken: only its refresh callback type is used here.
package com.facebook;

public final class AccessToken {
    private AccessToken() {
    }

    /** Told when a token refresh finishes; the project only passes it along. */
    public interface AccessTokenRefreshCallback {
    }
}
