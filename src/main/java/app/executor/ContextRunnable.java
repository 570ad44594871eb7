package app.executor;

import android.content.Context;
import androidx.profileinstaller.ProfileInstaller;

/**
 * A task bound to a Context; kind 1 is the delayed profile install, which writes the app's
 * profile through AndroidX ProfileInstaller.
 */
public final class ContextRunnable implements Runnable {
    public final Context context;
    public final int kind;

    public ContextRunnable(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Writes the profile synchronously, on whatever thread runs this.
        ProfileInstaller.writeProfile(context);
    }
}
