/*
 * Subclass whose invoke routes to globalMethodHandler instead of methodHandler; the receiver must
 * be an AudioPlugin, or the cast throws ClassCastException.
 */
package app.bridge;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * A bound reference to AudioPlugin.globalMethodHandler.
 */
public final class GlobalMethodHandlerReference extends MethodHandlerReference {
    public GlobalMethodHandlerReference(int arity, Object receiver, Class owner, String name, String signature) {
        super(arity, receiver, owner, name, signature);
    }

    @Override
    public void invoke(MethodCall call, MethodChannel.Result result) {
        ((AudioPlugin) this.receiver).globalMethodHandler(call, result);
    }
}
