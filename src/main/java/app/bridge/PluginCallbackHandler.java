/*
 * Adapts one stored target object to several callback interfaces, chosen by an integer kind fixed
 * at construction. Each interface method casts the target to the type that callback needs. Where
 * several kinds share a method, it switches on kind to pick the branch. Flutter method calls go to
 * an audio plugin's handlers or to the activity's "getFilePath" call. Basic-channel messages go to
 * WebView Pigeon APIs, and scope, view, hint and evaluation callbacks go to Sentry helpers. The
 * kind must match both the interface that will call this object and the target's runtime type, or
 * the cast throws ClassCastException.
 */
package app.bridge;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.example.transkript.MainActivity;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.webviewflutter.PigeonApiCertificate;
import io.flutter.plugins.webviewflutter.PigeonApiCustomViewCallback;
import io.flutter.plugins.webviewflutter.PigeonApiDownloadListener;
import io.flutter.plugins.webviewflutter.PigeonApiGeolocationPermissionsCallback;
import io.flutter.plugins.webviewflutter.PigeonApiJavaScriptChannel;
import io.flutter.util.ViewUtils;
import io.sentry.ILogger;
import io.sentry.IScope;
import io.sentry.PropagationContext;
import io.sentry.Scope;
import io.sentry.ScopeCallback;
import io.sentry.android.core.internal.gestures.SentryGestureListener;
import io.sentry.android.replay.capture.BufferCaptureStrategy;
import io.sentry.android.replay.capture.SessionCaptureStrategy;
import io.sentry.protocol.SentryId;
import io.sentry.util.HintUtils;
import io.sentry.util.LazyEvaluator;
import io.sentry.util.TracingUtils;

public final class PluginCallbackHandler implements MethodChannel.MethodCallHandler, BasicMessageChannel.MessageHandler, ViewUtils.ViewVisitor, ScopeCallback, LazyEvaluator.Evaluator, HintUtils.SentryHintFallback, Scope.IWithPropagationContext, O3.ObjectTransform {
    // Selects which callback the shared target is dispatched to.
    public final int kind;
    /**
     * Its required type depends on which interface method is invoked together with kind: kind 0
     * needs an AudioPlugin for onMethodCall but a PigeonApiCertificate for onMessage.
     */
    public final Object target;

    public PluginCallbackHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(PropagationContext propagationContext) {
        // Ignores kind; the target must be an IScope and is passed with the context to a
        // TracingUtils static method.
        TracingUtils.b((IScope) this.target, propagationContext);
    }

    @Override
    public final Object apply(Object obj) {
        // The target itself is returned as the result; the argument must still be castable to
        // Q3.Input, or ClassCastException is thrown first.
        Q3.Output output = (Q3.Output) this.target;
        Q3.Input input = (Q3.Input) obj;
        return output;
    }

    @Override
    public final Object evaluate() {
        // Here the target must be a String; it goes to a SentryId static method, whose result is
        // returned.
        return SentryId.b((String) this.target);
    }

    @Override
    public final void onMessage(Object obj, BasicMessageChannel.Reply reply) {
        int kind = this.kind;
        Object target = this.target;
        // Kinds 0 to 3 select the certificate, custom view callback, download listener and
        // geolocation permissions APIs. Every other kind falls to the JavaScript channel API, so a
        // mismatched kind fails with ClassCastException there instead of being ignored. Each
        // branch hands the message and reply to a static method on that API's Companion.
        switch (kind) {
            case 0:
                PigeonApiCertificate.Companion.a((PigeonApiCertificate) target, obj, reply);
                return;
            case 1:
                PigeonApiCustomViewCallback.Companion.a((PigeonApiCustomViewCallback) target, obj, reply);
                return;
            case 2:
                PigeonApiDownloadListener.Companion.a((PigeonApiDownloadListener) target, obj, reply);
                return;
            case 3:
                PigeonApiGeolocationPermissionsCallback.Companion.a((PigeonApiGeolocationPermissionsCallback) target, obj, reply);
                return;
            default:
                PigeonApiJavaScriptChannel.Companion.a((PigeonApiJavaScriptChannel) target, obj, reply);
                return;
        }
    }

    @Override
    public final void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
        int kind = this.kind;
        Object obj = this.target;
        // Kinds 0 and 1 route to the audio plugin's two handlers; any other kind treats the target
        // as the main activity.
        switch (kind) {
            case 0: {
                AudioPlugin plugin = (AudioPlugin) obj;
                C2.NullChecks.checkParameterNotNull(methodCall, "call");
                C2.NullChecks.checkParameterNotNull(result, "response");
                // The call goes through a reference object naming the plugin's methodHandler and
                // its JVM signature, invoked with the call and result.
                MethodHandlerReference handler = new MethodHandlerReference(2, plugin, AudioPlugin.class, "methodHandler", "methodHandler(Lio/flutter/plugin/common/MethodCall;Lio/flutter/plugin/common/MethodChannel$Result;)V");
                // Dereferences the plugin so a null target throws NullPointerException before the
                // handler is invoked.
                plugin.getClass();
                try {
                    handler.invoke(methodCall, result);
                    return;
                } catch (Throwable e) {
                    // Any Throwable, including Errors, is reported to Dart as an "Unexpected
                    // AndroidAudioError" with its message and the throwable as details, instead of
                    // propagating out of the channel callback.
                    result.error("Unexpected AndroidAudioError", e.getMessage(), e);
                    return;
                }
            }
            case 1: {
                AudioPlugin plugin = (AudioPlugin) obj;
                C2.NullChecks.checkParameterNotNull(methodCall, "call");
                C2.NullChecks.checkParameterNotNull(result, "response");
                // Same flow as kind 0, but it targets globalMethodHandler, and failures are
                // reported in the same way.
                GlobalMethodHandlerReference handler = new GlobalMethodHandlerReference(2, plugin, AudioPlugin.class, "globalMethodHandler", "globalMethodHandler(Lio/flutter/plugin/common/MethodCall;Lio/flutter/plugin/common/MethodChannel$Result;)V");
                plugin.getClass();
                try {
                    handler.invoke(methodCall, result);
                    return;
                } catch (Throwable e) {
                    result.error("Unexpected AndroidAudioError", e.getMessage(), e);
                    return;
                }
            }
            default: {
                Activity activity = (MainActivity) obj;
                C2.NullChecks.checkParameterNotNull(methodCall, "call");
                C2.NullChecks.checkParameterNotNull(result, "result");
                // Only "getFilePath" is answered; every other method name gets notImplemented.
                if (C2.NullChecks.areEqual(methodCall.method, "getFilePath")) {
                    Intent intent = activity.getIntent();
                    Uri data = intent != null ? intent.getData() : null;
                    // With no launch intent or no data URI, filePath stays null and null is
                    // returned to Dart as a success, not as an error.
                    String filePath = data != null ? MainActivity.getFilePathFromUri(activity, data) : null;
                    Log.d("MainActivity", "File Path: " + filePath);
                    result.success(filePath);
                    return;
                }
                result.notImplemented();
                return;
            }
        }
    }

    @Override
    public final boolean run(View view) {
        // The target must be a Class array; the view and the classes go to a ViewUtils static
        // method, whose boolean is returned.
        return ViewUtils.b((Class[]) this.target, view);
    }

    @Override
    public final void run(IScope iScope) {
        int kind = this.kind;
        Object obj = this.target;
        // This interface uses kinds 6 to 8 for the gesture listener and the buffer and session
        // capture strategies. Any other kind, including 0, treats the target as a
        // PropagationContext for TracingUtils.
        switch (kind) {
            case 6:
                SentryGestureListener.c((SentryGestureListener) obj, iScope);
                return;
            case 7:
                BufferCaptureStrategy.b((BufferCaptureStrategy) obj, iScope);
                return;
            case 8:
                SessionCaptureStrategy.c((SessionCaptureStrategy) obj, iScope);
                return;
            default:
                TracingUtils.c(iScope, (PropagationContext) obj);
                return;
        }
    }

    @Override
    public final void accept(Object obj, Class cls) {
        int kind = this.kind;
        Object target = this.target;
        // Kind 10 expects an ILogger target; every other kind expects a SentryNullableConsumer.
        switch (kind) {
            case 10:
                HintUtils.a((ILogger) target, obj, cls);
                return;
            default:
                HintUtils.b((HintUtils.SentryNullableConsumer) target, obj, cls);
                return;
        }
    }
}
