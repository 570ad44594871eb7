// Stand-in for Firebase's FirebaseCommonRegistrar: version strings read from the app's Context.
package com.google.firebase;

import android.content.Context;

public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    /** The package name. */
    public static String a(Context context) {
        return context.getPackageName();
    }

    /** The target SDK level. */
    public static String b(Context context) {
        return String.valueOf(context.getApplicationInfo().targetSdkVersion);
    }

    /** The minimum SDK level. */
    public static String c(Context context) {
        // Read on every API level; Firebase reads it only from API 24.
        return String.valueOf(context.getApplicationInfo().minSdkVersion);
    }

    /** The process name. */
    public static String d(Context context) {
        return context.getApplicationInfo().processName;
    }
}
