// Stand-in for the sentry_flutter Android plugin: moves values between Flutter and Sentry.
package io.sentry.flutter;

import io.flutter.plugin.common.MethodChannel;
import io.sentry.IScope;
import io.sentry.android.core.SentryAndroidOptions;
import java.util.Map;

public final class SentryFlutterPlugin {
    /** Shrunk name: answers the result with the scope's tag under key. */
    public static void a(String key, MethodChannel.Result result, IScope scope) {
        result.success(scope.tags.get(key));
    }

    /** Shrunk name: sets the options' dsn from the arguments. */
    public static void b(SentryFlutterPlugin plugin, Map args, SentryAndroidOptions options) {
        options.dsn = (String) args.get("dsn");
    }
}
