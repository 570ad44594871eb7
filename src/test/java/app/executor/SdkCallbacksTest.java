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
import java.io.*;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import support.RecordingResult;

@RunWith(RobolectricTestRunner.class)
public class SdkCallbacksTest {
  final Context c = RuntimeEnvironment.getApplication();
  final List<Object> l = new ArrayList<>();
  static <T> T r(int k, T t, Object a) { new DispatchRunnable(k, t, a).run(); return t; }
  static <A> A q(int k, Object t, A a) { r(k, t, a); return a; }
  static PluginCallbackHandler p(Object t, int k) { return new PluginCallbackHandler(t, k); }
  static TaskDispatcher d(int k, Object t, Object v) { return new TaskDispatcher(k, t, v); }
  static TaskRouter tr(int k) { return new TaskRouter(k); }

  @Test
  public void sentry() {
    var s = new IScope(); var s2 = new IScope(); var pc = new PropagationContext(); var t = new ITransaction();
    var g = new SentryGestureListener(); var b = new BufferCaptureStrategy(); var sc = new SessionCaptureStrategy();
    var e = new AndroidEnvelopeCache(); var o = new SentryAndroidOptions(); var h = new AnrV2Integration.AnrV2Hint();
    var rr = new RecordingResult(); var u = new UUID(0, 1);
    p(s, 0).accept(pc); p(pc, 0).run(s2); p(g, 6).run(s); p(b, 7).run(s); p(sc, 8).run(s);
    p((ILogger) (x, y) -> l.add(y), 10).accept(0, Map.class); p((HintUtils.SentryNullableConsumer) l::add, 0).accept("n", null);
    d(0, e, o).accept(h); d(0, g, s).accept(t); d(20, g, t).run(s2);
    d(0, null, Map.of("dsn", "x")).configure(o);
    s.tags.put("k", "v"); d(0, "k", rr).run(s);
    assertTrue(s.propagationContext == pc && s2.propagationContext == pc && g.scope == s && b.scope == s && sc.scope == s
        && e.options == o && e.hint == h && g.transaction == t && s2.transaction == t && o.dsn == "x");
    assertEquals(List.of(Map.class, "n", "v", "i", u + "", "c"), List.of(l.get(0), l.get(1), rr.value,
        ((SentryId) p("i", 0).evaluate()).id, ((SentryId) d(23, null, u).evaluate()).id, ((SentryId) d(0, null, "c").evaluate()).id));
    UUID.fromString((String) tr(0).evaluate()); s.replayId = new SentryId("r");
    tr(19).run(s); tr(0).run(s);
    tr(0).accept(0, Map.class); tr(22).accept("d"); tr(25).accept("x");
    assertTrue(s.replayId == null && s.propagationContext != pc && HintUtils.lastType == Map.class && HintUtils.lastHint == "d");
    assertThrows(IllegalArgumentException.class, () -> tr(24).accept(new streams.Chunk()));
  }
  @Test
  public void taskRouterRethrowsSameIOException() {
    var x = new IOException();
    assertSame(x, assertThrows(IOException.class, () -> tr(0).accept(x)));
  }
  @Test
  public void facebook() {
    var cb = new AccessToken.AccessTokenRefreshCallback() {}; var gc = new GraphRequestBatch.Callback() {};
    var e = new AppEvent(); var st = new SessionEventsState(); var v = new View(c); var bu = new Bundle();
    var tt = new TimerTask() { public void run() {} }; var fs = new FetchedAppSettings(); var m = new Model();
    var f = java.lang.reflect.Proxy.newProxyInstance(null, new Class[] {ScheduledFuture.class}, (x, y, z) -> null);
    var fi = new File("m");
    var p = r(15, r(14, new AccessTokenAppIdPair(), e), st);
    var vi = r(19, q(20, "t", new ViewIndexer()), tt);
    var lb = r(22, q(23, "tip", new LoginButton()), fs); var h = new ModelManager.TaskHandler();
    r(11, c, "id"); r(18, "ev", bu); d(0, h, m).onComplete(fi); d(0, fs, "app").onShake();
    assertArrayEquals(new Object[] {cb, c, "id", l, gc, e, st, c, v, "ev", bu, tt, "t", f, fs, "tip", m, fi, "app"}, new Object[] {
      r(10, new AccessTokenManager(), cb).refreshCallback, FacebookSdk.installContext, FacebookSdk.installApplicationId,
      q(12, l, new GraphRequestBatch()).completedRequests, q(13, gc, new ProgressOutputStream()).reportedTo,
      p.queuedEvent, p.sessionState, q(16, c, new AppEventsLoggerImpl()).context,
      q(17, v, new MetadataViewObserver()).processedView, CodelessLoggingEventListener.loggedEventName,
      CodelessLoggingEventListener.loggedParameters, vi.scheduledTask, vi.sentTree,
      q(21, f, new com.facebook.bolts.TaskCompletionSource()).future,
      lb.appliedSettings, lb.toolTip, h.model, h.file, fs.codelessSessionAppId});
  }
  @Test
  public void firebase() {
    c.getApplicationInfo().processName = "p";
    var t = new Task(true, "r");
    assertEquals(List.of("24", "34", "p", c.getPackageName(), true, "r", 7, streams.ChunkDefaults.INSTANCE), List.of(
        tr(7).extract(c), tr(8).extract(c), tr(9).extract(c), tr(0).extract(c), tr(11).then(t), tr(0).then(t),
        ((byte[]) tr(13).apply(new MessagingClientEventExtension(new byte[] {7})))[0] + 0, tr(0).apply(new streams.Chunk())));
  }
  @Test
  public void webviewAndFfmpeg() {
    var a = new PigeonApiCertificate(); var b = new PigeonApiCustomViewCallback(); var d = new PigeonApiDownloadListener();
    var g = new PigeonApiGeolocationPermissionsCallback(); var j = new PigeonApiJavaScriptChannel();
    var rr = r(9, new RecordingResult(), "v");
    p(a, 0).onMessage(0, l::add); p(b, 1).onMessage(1, l::add); p(d, 2).onMessage(2, l::add);
    p(g, 3).onMessage(3, l::add); p(j, 4).onMessage(4, l::add);
    r(8, (EventSink) l::add, "e");
    l.addAll(List.of(a.message, b.message, d.message, g.message, j.message, rr.value));
    assertEquals(List.of(0, 1, 2, 3, 4, "e", 0, 1, 2, 3, 4, "v"), l);
  }
  @Test
  public void androidxAndPlatformCodes() {
    var op = new G0_2(); var ls = new layoutinfo.LayoutSnapshot(); var sv = new strictmode.PolicyViolation();
    var np = new app.notify.NotificationSideChannelProxy(); var w = new View(c); var o = new Q3.Output();
    var js = r(24, new JobInfoSchedulerService(), null);
    r(1, (fonts.TypefaceCallback) l::add, Typeface.DEFAULT); r(7, new windowlayout.LayoutChangeDispatcher(l::add), ls);
    assertSame(sv, assertThrows(RuntimeException.class, () -> r(5, "F", sv)));
    var log = ShadowLog.getLogsForTag("FragmentStrictMode").get(0);
    np.binder = new Binder(); np.cancel(); np.cancelAll(); np.flush();
    w.setFocusableInTouchMode(true); w.requestFocus();
    assertEquals(List.of(Typeface.DEFAULT, ls, "Policy violation with PENALTY_DEATH in F"), List.of(l.get(0), l.get(1), log.msg));
    assertTrue(r(2, new s_2(), op).executed == op && Shadows.shadowOf(js).getIsJobFinished() && !Shadows.shadowOf(js).getIsRescheduleNeeded()
        && log.throwable == sv && np.asBinder() == np.binder && tr(0).run(w)
        && p(new Class[] {View.class}, 0).run(w) && p(o, 0).apply(null) == o);
    ContextRunnable.lastRun = null;
    r(6, new androidx.profileinstaller.ProfileInstallerInitializer(), c);
    ShadowLooper.idleMainLooper(4900, TimeUnit.MILLISECONDS); assertNull(ContextRunnable.lastRun);
    ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
    assertSame(c, ContextRunnable.lastRun.context);
  }
}
