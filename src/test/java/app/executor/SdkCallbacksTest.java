/*
 * Drives PluginCallbackHandler, TaskRouter, TaskDispatcher and DispatchRunnable against recording
 * versions of Sentry, Facebook, Flutter, AndroidX and platform classes. Each test checks that a
 * given kind or dispatch code reaches the intended SDK call with the intended arguments. The calls
 * list is shared within one test and collects callback values in order, so the index asserts
 * depend on the order of the dispatches.
 */
package app.executor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Typeface;

import androidx.profileinstaller.ProfileInstallerInitializer;

import app.bridge.PluginCallbackHandler;
import app.dispatch.TaskDispatcher;
import app.dispatch2.TaskRouter;

import com.facebook.FacebookSdk;
import com.facebook.internal.FetchedAppSettings;

import io.flutter.plugin.common.EventChannel;
import io.flutter.plugins.webviewflutter.PigeonApiCertificate;
import io.flutter.plugins.webviewflutter.PigeonApiCustomViewCallback;
import io.flutter.plugins.webviewflutter.PigeonApiDownloadListener;
import io.flutter.plugins.webviewflutter.PigeonApiGeolocationPermissionsCallback;
import io.flutter.plugins.webviewflutter.PigeonApiJavaScriptChannel;
import io.sentry.IScope;
import io.sentry.PropagationContext;
import io.sentry.android.replay.capture.SessionCaptureStrategy;
import io.sentry.protocol.SentryId;
import io.sentry.util.HintUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import streams.Chunk;

import support.RecordingResult;

@RunWith(RobolectricTestRunner.class)
public class SdkCallbacksTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Object> calls = new ArrayList<>();

    /**
     * Returns the target, so a test can read back what the dispatch recorded on it.
     */
    private static <T> T dispatch(int code, T target, Object argument) {
        new DispatchRunnable(code, target, argument).run();
        return target;
    }

    @Test
    public void sentry() {
        IScope scope = new IScope();
        SessionCaptureStrategy session = new SessionCaptureStrategy();
        PropagationContext propagation = new PropagationContext();
        // Kind 8 attaches the scope to the capture session, and kind 0 puts the propagation
        // context on the scope.
        new PluginCallbackHandler(session, 8).run(scope);
        new PluginCallbackHandler(propagation, 0).run(scope);
        assertSame(scope, session.scope);
        assertSame(propagation, scope.propagationContext);

        scope.replayId = new SentryId("replay");
        // Kind 19 clears the replay id and leaves the propagation context alone.
        new TaskRouter(19).run(scope);
        assertNull(scope.replayId);
        assertSame(propagation, scope.propagationContext);
        new TaskRouter(0).run(scope);
        // Kind 0 replaces the context with a new one.
        assertNotSame(propagation, scope.propagationContext);
        new TaskRouter(22).accept("kept");
        // Kind 22 records its value as the last hint. Kind 25 does not overwrite it.
        new TaskRouter(25).accept("ignored");
        assertEquals("kept", HintUtils.lastHint);
        // Kind 24 refuses a Chunk argument with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new TaskRouter(24).accept(new Chunk()));
    }

    @Test
    public void taskRouterRethrowsTheSameIOException() {
        IOException failure = new IOException();
        // The same IOException instance comes out, not a wrapped copy.
        assertSame(failure, assertThrows(IOException.class, () -> new TaskRouter(0).accept(failure)));
    }

    @Test
    public void facebook() {
        // Code 11 passes the context and the application id on to FacebookSdk.
        dispatch(11, context, "app-id");
        assertSame(context, FacebookSdk.installContext);
        assertEquals("app-id", FacebookSdk.installApplicationId);
        FetchedAppSettings settings = new FetchedAppSettings();
        // On a shake, the dispatcher stores its app id in the settings it was given.
        new TaskDispatcher(0, settings, "app").onShake();
        assertEquals("app", settings.codelessSessionAppId);
    }

    @Test
    public void firebase() {
        context.getApplicationInfo().processName = "process";
        assertEquals("24", new TaskRouter(7).extract(context));
        assertEquals("34", new TaskRouter(8).extract(context));
        // Kind 9 answers with the process name set above, and kind 0 with the package name.
        assertEquals("process", new TaskRouter(9).extract(context));
        assertEquals(context.getPackageName(), new TaskRouter(0).extract(context));
    }

    @Test
    public void webviewAndFfmpeg() {
        Object[] apis = {new PigeonApiCertificate(), new PigeonApiCustomViewCallback(), new PigeonApiDownloadListener(),
                new PigeonApiGeolocationPermissionsCallback(), new PigeonApiJavaScriptChannel()};
        for (int kind = 0; kind < apis.length; kind++) {
            // Each handler's kind equals its index, and the reply is the kind itself, so calls
            // fills up as 0 to 4.
            new PluginCallbackHandler(apis[kind], kind).onMessage(kind, calls::add);
        }
        assertEquals(List.of(0, 1, 2, 3, 4), calls);
        // Code 8 sends to an event sink and code 9 answers a method result.
        dispatch(8, (EventChannel.EventSink) calls::add, "statistics");
        assertEquals("statistics", calls.get(5));
        assertEquals("session", dispatch(9, new RecordingResult(), "session").value);
    }

    @Test
    public void androidxAndPlatformCodes() {
        // Code 1 hands the typeface to the callback and code 7 hands the layout to the
        // dispatcher's consumer, in that order.
        dispatch(1, (fonts.TypefaceCallback) calls::add, Typeface.DEFAULT);
        layoutinfo.LayoutSnapshot layout = new layoutinfo.LayoutSnapshot();
        dispatch(7, new windowlayout.LayoutChangeDispatcher(calls::add), layout);
        assertEquals(List.of(Typeface.DEFAULT, layout), calls);

        strictmode.PolicyViolation violation = new strictmode.PolicyViolation();
        // Code 5 logs the violation with its fragment name and then rethrows the same object.
        assertSame(violation, assertThrows(RuntimeException.class, () -> dispatch(5, "Fragment", violation)));
        ShadowLog.LogItem log = ShadowLog.getLogsForTag("FragmentStrictMode").get(0);
        assertEquals("Policy violation with PENALTY_DEATH in Fragment", log.msg);
        assertSame(violation, log.throwable);

        // Code 6 schedules the profile install on the main looper. Nothing is logged at 4999 ms,
        // but it is logged at 6000 ms, so the delay is above 4999 ms and no more than 6000 ms.
        dispatch(6, new ProfileInstallerInitializer(), context);
        ShadowLooper.idleMainLooper(4999, TimeUnit.MILLISECONDS);
        assertTrue(ShadowLog.getLogsForTag("ProfileInstaller").isEmpty());
        ShadowLooper.idleMainLooper(1001, TimeUnit.MILLISECONDS);
        assertEquals("Installing profile for com.example.transkript", ShadowLog.getLogsForTag("ProfileInstaller").get(0).msg);
    }
}
