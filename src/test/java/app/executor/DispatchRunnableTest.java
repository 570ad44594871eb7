package app.executor;

import static java.util.Arrays.asList;
import static java.util.concurrent.TimeUnit.*;
import static org.junit.Assert.*;

import analytics.*;
import android.media.MediaCodec;
import android.os.*;
import callbacks.*;
import java.util.*;
import java.util.concurrent.*;
import media.*;
import mediasource.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;
import playback.*;
import sessions.*;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {
    final SerialExecutor ex = new SerialExecutor(new ThreadExecutor());
    final CountDownLatch done = new CountDownLatch(1);

    static void d(int c, Object t, Object a) {
        new DispatchRunnable(c, t, a).run();
    }

    @Test
    public void serialRunsOneByOneInOrderOnNewThreads() throws Exception {
        var started = new CountDownLatch(1);
        var gate = new CompletableFuture<>().completeOnTimeout(0, 5, SECONDS);
        List<Object> order = new Vector<>(), threads = new Vector<>();
        for (int i = 0; i < 3; i++) {
            int n = i;
            ex.execute(() -> { order.add(n); threads.add(Thread.currentThread()); started.countDown(); gate.join(); });
        }
        ex.execute(done::countDown);
        assertTrue(started.await(5, SECONDS));
        assertFalse(done.await(100, MILLISECONDS));
        assertEquals(asList(0), order);
        gate.complete(0);
        assertTrue(done.await(5, SECONDS));
        assertEquals(asList(0, 1, 2), order);
        assertEquals(3, new HashSet<>(threads).size());
    }

    @Test
    public void serialChainGoesOnAfterThrow() throws Exception {
        ex.execute(() -> { throw new IllegalStateException("task"); });
        ex.execute(done::countDown);
        assertTrue(done.await(5, SECONDS));
    }

    static MediaTimeline tl(Object... uids) {
        return new MediaTimeline(uids, uids.length == 0 ? new long[0] : new long[] {500});
    }

    static PlaybackStateUpdate up(MediaTimeline t, int ad, long pos) {
        var u = new PlaybackStateUpdate();
        var s = u.playbackState = new PlaybackState();
        s.timeline = t; s.periodId = new PeriodId("p", ad); s.positionUs = s.lastPositionUs = pos;
        u.operationCount = 1; u.positionDiscontinuity = true;
        return u;
    }

    static PlayerImpl pub(PlaybackStateUpdate cur, PlaybackStateUpdate next, int pending) {
        var p = new PlayerImpl();
        p.playbackState = cur.playbackState; p.pendingOperationCount = pending;
        p.timelineHolders.add(new TimelineHolder());
        d(25, p, next);
        return p;
    }

    @Test
    public void stateUpdatePublishesAtZero() {
        MediaTimeline child = tl("p"), t = new CompositeTimeline(child);
        var u = up(t, -1, 2000);
        var p = pub(up(tl(), -1, 0), u, 2);
        assertNotSame(u.playbackState, p.playbackState);
        u.positionDiscontinuity = false;
        d(25, p, u);
        assertSame(u.playbackState, p.playbackState);
        assertSame(child, p.timelineHolders.get(0).timeline);
        assertEquals(2500, p.publishedPositionUs);
        p = pub(up(t, -1, 0), up(tl(), -1, 2000), 1);
        assertEquals(-1, p.maskingWindowIndex);
        assertEquals(2000, p.publishedPositionUs);
        assertEquals(2000, pub(u, up(t, 0, 2000), 1).publishedPositionUs);
        p = pub(u, up(t, -1, 2000), 1);
        assertFalse(p.publishedDiscontinuity);
        assertEquals(Long.MIN_VALUE + 1, p.publishedPositionUs);
    }

    static QueuedMessage msg(MessageTarget t) {
        var m = new QueuedMessage();
        m.target = t; m.type = 4; m.payload = "x";
        return m;
    }

    static void deliver(QueuedMessage m) {
        d(26, new PlaybackWorker(), m);
    }

    @Test
    public void messageReachesTarget() {
        var got = new ArrayList<>();
        QueuedMessage m = msg((type, o) -> got.addAll(asList(type, o)));
        deliver(m);
        assertEquals(asList(4, "x"), got);
        assertTrue(m.processed);
    }

    @Test
    public void messageTargetThrows() {
        var boom = new IllegalStateException();
        var f = new PlaybackFailure("f");
        QueuedMessage m = msg((t, o) -> { throw boom; }), n = msg((t, o) -> { throw f; });
        assertSame(boom, assertThrows(RuntimeException.class, () -> deliver(m)));
        assertSame(f, assertThrows(RuntimeException.class, () -> deliver(n)).getCause());
        assertTrue(m.processed && n.processed);
        assertSame(f, ShadowLog.getLogsForTag("ExoPlayerImplInternal").get(0).throwable);
    }

    @Test
    public void stringEventReachesCollector() {
        var l = new PlaybackListener();
        var h = new ListenerHolder();
        h.listener = l; l.owner = new ListenerOwner();
        var c = l.owner.eventCollector = new EventCollector();
        d(27, h, "e");
        var a = c.sentEvents.get(1012);
        assertEquals("e", a.text);
        assertEquals(SystemClock.elapsedRealtime(), a.eventTime.realtimeMs);
    }

    static final FormatInfo F = new FormatInfo();

    static SessionReference ref(int count, boolean released) {
        var r = new SessionReference();
        var m = r.manager = new SessionManager();
        m.referenceCount = count; m.playbackLooper = Looper.getMainLooper(); r.released = released;
        d(28, r, F);
        return r;
    }

    @Test
    public void sessionAcquiredWhileActiveAndHeld() {
        var r = ref(2, false);
        assertSame(F, r.session.format);
        assertEquals(asList(r), r.manager.references);
        for (SessionReference n : asList(ref(0, false), ref(2, true))) {
            assertTrue(n.session == null && n.manager.references.isEmpty());
        }
    }

    static AsyncCodecCallback cb(long count) {
        var c = new AsyncCodecCallback();
        c.pendingFlushCount = count; c.queuedBuffers.add(1);
        return c;
    }

    @Test
    public void codecFlushesAtZeroUntilShutDown() {
        var c = cb(2);
        d(3, c, null);
        assertFalse(c.queuedBuffers.isEmpty());
        d(3, c, null);
        assertTrue(c.queuedBuffers.isEmpty());
        c = cb(1); c.shutDown = true;
        d(3, c, null);
        assertEquals(1, c.pendingFlushCount);
    }

    @Implements(MediaCodec.class)
    public static class FailingStart extends ShadowMediaCodec {
        @Implementation
        protected void native_start() {
            throw new IllegalStateException("start");
        }
    }

    @Test
    @Config(shadows = FailingStart.class)
    public void codecBelowZeroOrFailingStartKeepsException() throws Exception {
        var c = cb(0);
        d(3, c, null);
        assertNotNull(c.pendingException);
        c = cb(1);
        d(3, c, MediaCodec.createDecoderByType("audio/raw"));
        assertTrue(c.queuedBuffers.isEmpty());
        assertEquals("start", c.pendingException.getMessage());
    }
}
