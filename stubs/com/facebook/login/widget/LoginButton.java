// Stand-in for the Facebook SDK's LoginButton: records the settings applied and the tooltip shown.
package com.facebook.login.widget;

import com.facebook.internal.FetchedAppSettings;

public final class LoginButton {
    public FetchedAppSettings appliedSettings;
    public String toolTip;

    /** Applies settings to button. */
    public static void b(LoginButton button, FetchedAppSettings settings) {
        button.appliedSettings = settings;
    }

    /** Shows toolTip on button. */
    public static void c(String toolTip, LoginButton button) {
        button.toolTip = toolTip;
    }
}
