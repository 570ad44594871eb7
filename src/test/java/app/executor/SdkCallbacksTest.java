package app.executor;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Typeface;
import android.os.*;
import android.view.View;
import androidx.fragment.app.*;
import app.bridge.PluginCallbackHandler;
import app.dispatch.TaskDispatcher;
import app.dispatch2.TaskRouter;
import com.facebook.*;
import com.facebook.appevents.*;
import com.facebook.appevents.aam.*;
import com.facebook.appevents.codeless.*;
import com.facebook.appevents.ml.*;
import com.facebook.internal.*;
import com.facebook.login.widget.*;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.*;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.reporting.*;
import io.flutter.plugin.common.EventChannel.EventSink;
import io.flutter.plugins.webviewflutter.*;
import io.sentry.*;
import io.sentry.android.core.*;
import io.sentry.android.core.cache.*;
import io.sentry.android.core.internal.gestures.*;
import io.sentry.android.replay.capture.*;
import io.sentry.protocol.SentryId;
import io.sentry.util.HintUtils;
import java.io.File;
import java.io.IOException;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import support.RecordingResult;

@RunWith(RobolectricTestRunner.class)
public class SdkCallbacksTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Object> calls = new ArrayList<>();

    private static <T> T dispatch(int code, T target, Object argument) {
        new DispatchRunnable(code, target, argument).run();
        return target;
    }

    private static <A> A dispatchTo(int code, Object target, A argument) {
        dispatch(code, target, argument);
        return argument;
    }

    private static SentryId id(Object evaluated) {
        return (SentryId) evaluated;
    }

    @Test
    public void sentry() {
        IScope scope = new IScope();
        IScope otherScope = new IScope();
        PropagationContext propagation = new PropagationContext();
        ITransaction transaction = new ITransaction();
        SentryGestureListener gestures = new SentryGestureListener();
        BufferCaptureStrategy buffer = new BufferCaptureStrategy();
        SessionCaptureStrategy session = new SessionCaptureStrategy();
        new PluginCallbackHandler(scope, 0).accept(propagation);
        new PluginCallbackHandler(propagation, 0).run(otherScope);
        new PluginCallbackHandler(gestures, 6).run(scope);
        new PluginCallbackHandler(buffer, 7).run(scope);
        new PluginCallbackHandler(session, 8).run(scope);
        assertSame(propagation, scope.propagationContext);
        assertSame(propagation, otherScope.propagationContext);
        assertSame(scope, gestures.scope);
        assertSame(scope, buffer.scope);
        assertSame(scope, session.scope);
        new PluginCallbackHandler((ILogger) (hint, type) -> calls.add(type), 10).accept(0, Map.class);
        new PluginCallbackHandler((HintUtils.SentryNullableConsumer) calls::add, 0).accept("hint", null);
        assertEquals(List.of(Map.class, "hint"), calls);
        assertEquals("text", id(new PluginCallbackHandler("text", 0).evaluate()).id);

        AndroidEnvelopeCache cache = new AndroidEnvelopeCache();
        SentryAndroidOptions options = new SentryAndroidOptions();
        AnrV2Integration.AnrV2Hint anrHint = new AnrV2Integration.AnrV2Hint();
        new TaskDispatcher(0, cache, options).accept(anrHint);
        assertSame(options, cache.options);
        assertSame(anrHint, cache.hint);
        new TaskDispatcher(0, gestures, scope).accept(transaction);
        new TaskDispatcher(20, gestures, transaction).run(otherScope);
        assertSame(transaction, gestures.transaction);
        assertSame(transaction, otherScope.transaction);
        new TaskDispatcher(0, null, Map.of("dsn", "https://key@host/1")).configure(options);
        assertEquals("https://key@host/1", options.dsn);
        RecordingResult tag = new RecordingResult();
        scope.tags.put("release", "1.0");
        new TaskDispatcher(0, "release", tag).run(scope);
        assertEquals("1.0", tag.value);
        UUID uuid = new UUID(0, 1);
        assertEquals(uuid.toString(), id(new TaskDispatcher(23, null, uuid).evaluate()).id);
        assertEquals("abc", id(new TaskDispatcher(0, null, "abc").evaluate()).id);

        UUID.fromString((String) new TaskRouter(0).evaluate());
        scope.replayId = new SentryId("replay");
        new TaskRouter(19).run(scope);
        new TaskRouter(0).run(scope);
        assertNull(scope.replayId);
        assertNotSame(propagation, scope.propagationContext);
        new TaskRouter(0).accept(0, Map.class);
        assertSame(Map.class, HintUtils.lastType);
        new TaskRouter(22).accept("kept");
        new TaskRouter(25).accept("ignored");
        assertEquals("kept", HintUtils.lastHint);
        assertThrows(IllegalArgumentException.class, () -> new TaskRouter(24).accept(new streams.Chunk()));
    }

    @Test
    public void taskRouterRethrowsTheSameIOException() {
        IOException failure = new IOException();
        assertSame(failure, assertThrows(IOException.class, () -> new TaskRouter(0).accept(failure)));
    }

    @Test
    public void facebook() {
        AccessToken.AccessTokenRefreshCallback refresh = new AccessToken.AccessTokenRefreshCallback() { };
        assertSame(refresh, dispatch(10, new AccessTokenManager(), refresh).refreshCallback);
        dispatch(11, context, "app-id");
        assertSame(context, FacebookSdk.installContext);
        assertEquals("app-id", FacebookSdk.installApplicationId);
        assertSame(calls, dispatchTo(12, calls, new GraphRequestBatch()).completedRequests);
        GraphRequestBatch.Callback progress = new GraphRequestBatch.Callback() { };
        assertSame(progress, dispatchTo(13, progress, new ProgressOutputStream()).reportedTo);
        AppEvent event = new AppEvent();
        SessionEventsState state = new SessionEventsState();
        AccessTokenAppIdPair pair = dispatch(15, dispatch(14, new AccessTokenAppIdPair(), event), state);
        assertSame(event, pair.queuedEvent);
        assertSame(state, pair.sessionState);
        assertSame(context, dispatchTo(16, context, new AppEventsLoggerImpl()).context);
        View view = new View(context);
        assertSame(view, dispatchTo(17, view, new MetadataViewObserver()).processedView);
        Bundle parameters = new Bundle();
        dispatch(18, "fb_click", parameters);
        assertEquals("fb_click", CodelessLoggingEventListener.loggedEventName);
        assertSame(parameters, CodelessLoggingEventListener.loggedParameters);
        TimerTask indexing = new TimerTask() {
            @Override
            public void run() {
            }
        };
        ViewIndexer indexer = dispatch(19, dispatchTo(20, "tree", new ViewIndexer()), indexing);
        assertSame(indexing, indexer.scheduledTask);
        assertEquals("tree", indexer.sentTree);
        Object future = java.lang.reflect.Proxy.newProxyInstance(null, new Class[]{ScheduledFuture.class}, (proxy, method, args) -> null);
        assertSame(future, dispatchTo(21, future, new com.facebook.bolts.TaskCompletionSource()).future);
        FetchedAppSettings settings = new FetchedAppSettings();
        LoginButton button = dispatch(22, dispatchTo(23, "tip", new LoginButton()), settings);
        assertSame(settings, button.appliedSettings);
        assertEquals("tip", button.toolTip);
        ModelManager.TaskHandler handler = new ModelManager.TaskHandler();
        Model model = new Model();
        File file = new File("model");
        new TaskDispatcher(0, handler, model).onComplete(file);
        assertSame(model, handler.model);
        assertSame(file, handler.file);
        new TaskDispatcher(0, settings, "app").onShake();
        assertEquals("app", settings.codelessSessionAppId);
    }

    @Test
    public void firebase() {
        context.getApplicationInfo().processName = "process";
        assertEquals("24", new TaskRouter(7).extract(context));
        assertEquals("34", new TaskRouter(8).extract(context));
        assertEquals("process", new TaskRouter(9).extract(context));
        assertEquals(context.getPackageName(), new TaskRouter(0).extract(context));
        Task task = new Task(true, "token");
        assertEquals(true, new TaskRouter(11).then(task));
        assertEquals("token", new TaskRouter(0).then(task));
        assertArrayEquals(new byte[]{7}, (byte[]) new TaskRouter(13).apply(new MessagingClientEventExtension(new byte[]{7})));
        assertSame(streams.ChunkDefaults.INSTANCE, new TaskRouter(0).apply(new streams.Chunk()));
    }

    @Test
    public void webviewAndFfmpeg() {
        Object[] apis = {new PigeonApiCertificate(), new PigeonApiCustomViewCallback(), new PigeonApiDownloadListener(),
                new PigeonApiGeolocationPermissionsCallback(), new PigeonApiJavaScriptChannel()};
        for (int kind = 0; kind < apis.length; kind++) {
            new PluginCallbackHandler(apis[kind], kind).onMessage(kind, calls::add);
        }
        assertEquals(List.of(0, 1, 2, 3, 4), calls);
        assertEquals(List.of(0, 1, 2, 3, 4), List.of(((PigeonApiCertificate) apis[0]).message, ((PigeonApiCustomViewCallback) apis[1]).message,
                ((PigeonApiDownloadListener) apis[2]).message, ((PigeonApiGeolocationPermissionsCallback) apis[3]).message,
                ((PigeonApiJavaScriptChannel) apis[4]).message));
        dispatch(8, (EventSink) calls::add, "statistics");
        assertEquals("statistics", calls.get(5));
        assertEquals("session", dispatch(9, new RecordingResult(), "session").value);
    }

    @Test
    public void androidxAndPlatformCodes() {
        dispatch(1, (fonts.TypefaceCallback) calls::add, Typeface.DEFAULT);
        layoutinfo.LayoutSnapshot layout = new layoutinfo.LayoutSnapshot();
        dispatch(7, new windowlayout.LayoutChangeDispatcher(calls::add), layout);
        assertEquals(List.of(Typeface.DEFAULT, layout), calls);
        G0_2 operation = new G0_2();
        assertSame(operation, dispatch(2, new s_2(), operation).executed);

        strictmode.PolicyViolation violation = new strictmode.PolicyViolation();
        assertSame(violation, assertThrows(RuntimeException.class, () -> dispatch(5, "Fragment", violation)));
        ShadowLog.LogItem log = ShadowLog.getLogsForTag("FragmentStrictMode").get(0);
        assertEquals("Policy violation with PENALTY_DEATH in Fragment", log.msg);
        assertSame(violation, log.throwable);

        JobInfoSchedulerService jobs = dispatch(24, new JobInfoSchedulerService(), null);
        assertTrue(Shadows.shadowOf(jobs).getIsJobFinished());
        assertFalse(Shadows.shadowOf(jobs).getIsRescheduleNeeded());

        app.notify.NotificationSideChannelProxy proxy = new app.notify.NotificationSideChannelProxy();
        proxy.binder = new Binder();
        proxy.cancel();
        proxy.cancelAll();
        proxy.flush();
        assertSame(proxy.binder, proxy.asBinder());

        View view = new View(context);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        assertTrue(new TaskRouter(0).run(view));
        assertTrue(new PluginCallbackHandler(new Class[]{View.class}, 0).run(view));
        Q3.Output output = new Q3.Output();
        assertSame(output, new PluginCallbackHandler(output, 0).apply(null));

        dispatch(6, new androidx.profileinstaller.ProfileInstallerInitializer(), context);
        ShadowLooper.idleMainLooper(4999, TimeUnit.MILLISECONDS);
        assertTrue(ShadowLog.getLogsForTag("ProfileInstaller").isEmpty());
        ShadowLooper.idleMainLooper(1001, TimeUnit.MILLISECONDS);
        assertEquals("Installing profile for com.example.transkript", ShadowLog.getLogsForTag("ProfileInstaller").get(0).msg);
    }
}
