// Stand-in for FFmpegKit Flutter's result handler: hands values to the Dart-side result or sink.
package com.arthenica.ffmpegkit.flutter;

import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodChannel;

public final class FFmpegKitFlutterMethodResultHandler {
    private FFmpegKitFlutterMethodResultHandler() {
    }

    /** Answers the method result with value. */
    public static void a(MethodChannel.Result result, Object value) {
        result.success(value);
    }

    /** Sends value to the event sink. */
    public static void b(EventChannel.EventSink eventSink, Object value) {
        eventSink.success(value);
    }
}
