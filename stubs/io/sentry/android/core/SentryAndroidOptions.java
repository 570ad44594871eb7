// Stand-in for Sentry Android's SentryAndroidOptions: the Android kind of options.
package io.sentry.android.core;

import io.sentry.SentryOptions;

public final class SentryAndroidOptions extends SentryOptions {
}
