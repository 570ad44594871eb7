// Stand-in for the Facebook SDK's FetchedAppSettings: keeps the codeless session started under it.
package com.facebook.internal;

public final class FetchedAppSettings {
    public String codelessSessionAppId;
}
