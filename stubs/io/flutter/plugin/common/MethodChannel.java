// Stand-in for Flutter's MethodChannel: registers its handler on the messenger under its name.
package io.flutter.plugin.common;

/**
 * Only stores the handler in the messenger's map under the channel name, while Flutter's
 * MethodChannel also sends calls to Dart through invokeMethod.
 */
public final class MethodChannel {
    public final BinaryMessenger messenger;
    public final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        messenger.methodHandlers.put(name, handler);
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }
}
