// Stand-in for the Flutter engine's messenger: keeps each channel's handler by channel name, so a
// caller playing the Dart side reaches it. Nothing in it answers on its own.
package io.flutter.plugin.common;

import java.util.HashMap;
import java.util.Map;

public final class BinaryMessenger {
    public final Map<String, MethodChannel.MethodCallHandler> methodHandlers = new HashMap<>();
    public final Map<String, EventChannel.StreamHandler> streamHandlers = new HashMap<>();
}
