/*
 * Stores a receiver with descriptive metadata and forwards invoke to the receiver's per-player
 * handler. Of the stored fields, invoke reads only receiver; arity, owner, name and signature are
 * kept as public fields.
 */
package app.bridge;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.IOException;

/**
 * A bound reference to AudioPlugin.methodHandler, described by arity, receiver, owner class, name
 * and signature.
 */
public class MethodHandlerReference {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;

    public MethodHandlerReference(int arity, Object receiver, Class owner, String name, String signature) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    /**
     * Any receiver that is not an AudioPlugin fails the cast; IOException from the handler passes
     * straight through.
     */
    public void invoke(MethodCall call, MethodChannel.Result result) throws IOException {
        ((AudioPlugin) this.receiver).methodHandler(call, result);
    }
}
