package app.executor;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import analytics.EventAction;
import analytics.EventCollector;

import android.media.MediaCodec;
import android.os.Looper;
import android.os.SystemClock;

import callbacks.ListenerHolder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;

import media.AsyncCodecCallback;
import mediasource.PeriodId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaCodec;

import playback.CompositeTimeline;
import playback.FormatInfo;
import playback.ListenerOwner;
import playback.MediaTimeline;
import playback.MessageTarget;
import playback.PlaybackFailure;
import playback.PlaybackListener;
import playback.PlaybackState;
import playback.PlaybackStateUpdate;
import playback.PlaybackWorker;
import playback.PlayerImpl;
import playback.QueuedMessage;
import playback.TimelineHolder;

import sessions.SessionManager;
import sessions.SessionReference;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own executor and latch.
     */
    private final SerialExecutor executor = new SerialExecutor(new ThreadExecutor());
    private final CountDownLatch done = new CountDownLatch(1);

    private static void dispatch(int code, Object target, Object argument) {
        new DispatchRunnable(code, target, argument).run();
    }

    @Test
    public void serialRunsOneByOneInOrderOnNewThreads() throws Exception {
        CountDownLatch started = new CountDownLatch(1);
        // The gate completes itself after five seconds, so a failed assert cannot leave a worker
        // blocked forever.
        CompletableFuture<Object> gate = new CompletableFuture<>().completeOnTimeout(0, 5, SECONDS);
        // Vector is used because worker threads add to these lists while the test thread reads
        // them.
        List<Object> order = new Vector<>();
        List<Object> threads = new Vector<>();
        for (int index = 0; index < 3; index++) {
            int number = index;
            executor.execute(() -> {
                order.add(number);
                threads.add(Thread.currentThread());
                started.countDown();
                // The first task blocks here, which holds back the tasks queued behind it.
                gate.join();
            });
        }
        executor.execute(done::countDown);
        assertTrue(started.await(5, SECONDS));
        // The last task has not run after 100 ms and only task 0 has started. This shows each task
        // waits for the one before it.
        assertFalse(done.await(100, MILLISECONDS));
        assertEquals(List.of(0), order);
        gate.complete(0);
        assertTrue(done.await(5, SECONDS));
        assertEquals(List.of(0, 1, 2), order);
        // Three distinct threads are recorded, so each of the first three tasks ran on a thread of
        // its own.
        assertEquals(3, new HashSet<>(threads).size());
    }

    @Test
    public void serialChainGoesOnAfterThrow() throws Exception {
        // An exception in one task must not stop later tasks from running.
        executor.execute(() -> {
            throw new IllegalStateException("task");
        });
        executor.execute(done::countDown);
        assertTrue(done.await(5, SECONDS));
    }

    private static final MediaTimeline EMPTY_TIMELINE = new MediaTimeline(new Object[0], new long[0]);

    /**
     * Builds an update that counts as one operation and flags a position discontinuity, with the
     * same value for both the current and last position.
     */
    private static PlaybackStateUpdate update(MediaTimeline timeline, int adGroupIndex, long positionUs) {
        PlaybackStateUpdate update = new PlaybackStateUpdate();
        PlaybackState state = new PlaybackState();
        state.timeline = timeline;
        state.periodId = new PeriodId("p", adGroupIndex);
        state.positionUs = positionUs;
        state.lastPositionUs = positionUs;
        update.playbackState = state;
        update.operationCount = 1;
        update.positionDiscontinuity = true;
        return update;
    }

    /**
     * Sets up a player with the current state, a pending operation count and one timeline holder,
     * then sends next through code 25.
     */
    private static PlayerImpl publish(PlaybackStateUpdate current, PlaybackStateUpdate next, int pendingOperationCount) {
        PlayerImpl player = new PlayerImpl();
        player.playbackState = current.playbackState;
        player.pendingOperationCount = pendingOperationCount;
        player.timelineHolders.add(new TimelineHolder());
        dispatch(25, player, next);
        return player;
    }

    @Test
    public void stateUpdatePublishesAtZero() {
        // period "p" is the child's second, with its own window offset of 500
        MediaTimeline child = new MediaTimeline(new Object[]{"o", "p"}, new long[]{900, 500});
        // Wraps child so that the published timeline can be checked against the inner one.
        MediaTimeline timeline = new CompositeTimeline(child);
        PlaybackStateUpdate update = update(timeline, -1, 2000);
        update.discontinuityReason = 3;
        update.hasChangeReason = true;
        update.changeReason = 4;
        // With two operations pending, the first update leaves one pending, so its state is not
        // published yet.
        PlayerImpl player = publish(update(EMPTY_TIMELINE, -1, 0), update, 2);
        assertNotSame(update.playbackState, player.playbackState);
        // a later update that reports no reasons keeps the pending ones
        update.positionDiscontinuity = false;
        update.discontinuityReason = 0;
        update.hasChangeReason = false;
        update.changeReason = 0;
        // This second update brings the count to zero, so the state is published. The reasons from
        // the first update still count.
        dispatch(25, player, update);
        assertSame(update.playbackState, player.playbackState);
        assertSame(child, player.timelineHolders.get(0).timeline);
        // The position is 2000 plus period p's offset of 500, which gives 2500.
        assertEquals(2500, player.publishedPositionUs);
        assertEquals(3, player.publishedDiscontinuityReason);
        assertEquals(4, player.publishedChangeReason);
        // Here the new timeline is empty while the current one is not. The player gets masking
        // window index -1 and keeps the raw 2000.
        player = publish(update(timeline, -1, 0), update(EMPTY_TIMELINE, -1, 2000), 1);
        assertEquals(-1, player.maskingWindowIndex);
        assertEquals(2000, player.publishedPositionUs);
        // With ad group index 0 the published position stays at 2000, without the 500 offset.
        assertEquals(2000, publish(update, update(timeline, 0, 2000), 1).publishedPositionUs);
        // The current state already has the same timeline, period and position of 2000 as the next
        // one. In that case no discontinuity is published, and the position holds Long.MIN_VALUE +
        // 1.
        player = publish(update, update(timeline, -1, 2000), 1);
        assertFalse(player.publishedDiscontinuity);
        assertEquals(Long.MIN_VALUE + 1, player.publishedPositionUs);
    }

    /**
     * Gives every test message type 4 and payload "x", so the target's arguments can be checked.
     */
    private static QueuedMessage message(MessageTarget target) {
        QueuedMessage message = new QueuedMessage();
        message.target = target;
        message.type = 4;
        message.payload = "x";
        return message;
    }

    private static void deliver(QueuedMessage message) {
        // Each delivery sends code 26 through a new PlaybackWorker.
        dispatch(26, new PlaybackWorker(), message);
    }

    @Test
    public void messageReachesTarget() {
        List<Object> got = new ArrayList<>();
        QueuedMessage message = message((type, payload) -> {
            got.add(type);
            got.add(payload);
        });
        deliver(message);
        assertEquals(List.of(4, "x"), got);
        // The message is marked processed once the target has run.
        assertTrue(message.processed);
    }

    @Test
    public void messageTargetThrows() {
        IllegalStateException unchecked = new IllegalStateException();
        PlaybackFailure failure = new PlaybackFailure("f");
        QueuedMessage first = message((type, payload) -> {
            throw unchecked;
        });
        QueuedMessage second = message((type, payload) -> {
            throw failure;
        });
        // An unchecked exception comes out as the very same instance.
        assertSame(unchecked, assertThrows(RuntimeException.class, () -> deliver(first)));
        // A PlaybackFailure comes out wrapped, as the cause of a RuntimeException.
        assertSame(failure, assertThrows(RuntimeException.class, () -> deliver(second)).getCause());
        // Messages are marked processed even when their target throws.
        assertTrue(first.processed && second.processed);
        // Only the failure is logged under this tag, as the first entry.
        assertSame(failure, ShadowLog.getLogsForTag("ExoPlayerImplInternal").get(0).throwable);
    }

    @Test
    public void stringEventReachesCollector() {
        PlaybackListener listener = new PlaybackListener();
        ListenerHolder holder = new ListenerHolder();
        holder.listener = listener;
        listener.owner = new ListenerOwner();
        EventCollector collector = new EventCollector();
        listener.owner.eventCollector = collector;
        // Code 27 passes the string through the holder's listener and its owner to the collector,
        // which stores it under key 1012.
        dispatch(27, holder, "e");
        EventAction action = collector.sentEvents.get(1012);
        assertEquals("e", action.text);
        // Robolectric's clock does not move during the test, so the event time equals the current
        // elapsed realtime.
        assertEquals(SystemClock.elapsedRealtime(), action.eventTime.realtimeMs);
    }

    private static final FormatInfo FORMAT = new FormatInfo();

    /**
     * Sends code 28 for a reference whose manager has the given reference count and runs on the
     * main looper.
     */
    private static SessionReference acquire(int referenceCount, boolean released) {
        SessionReference reference = new SessionReference();
        reference.manager = new SessionManager();
        reference.manager.referenceCount = referenceCount;
        reference.manager.playbackLooper = Looper.getMainLooper();
        reference.released = released;
        dispatch(28, reference, FORMAT);
        return reference;
    }

    @Test
    public void sessionAcquiredWhileActiveAndHeld() {
        // With a count of 2 and the reference not released, a session is opened with FORMAT and
        // the reference is registered with the manager.
        SessionReference reference = acquire(2, false);
        assertSame(FORMAT, reference.session.format);
        assertEquals(List.of(reference), reference.manager.references);
        // A count of 0, or a released reference, gets no session and no registration.
        for (SessionReference refused : List.of(acquire(0, false), acquire(2, true))) {
            assertTrue(refused.session == null && refused.manager.references.isEmpty());
        }
    }

    /**
     * Starts the callback with one queued buffer, so a flush can be seen when that buffer is
     * cleared.
     */
    private static AsyncCodecCallback codecCallback(long pendingFlushCount) {
        AsyncCodecCallback callback = new AsyncCodecCallback();
        callback.pendingFlushCount = pendingFlushCount;
        callback.queuedBuffers.add(1);
        return callback;
    }

    @Test
    public void codecFlushesAtZeroUntilShutDown() {
        AsyncCodecCallback callback = codecCallback(2);
        // Each code 3 lowers the pending flush count. Going from 2 to 1 keeps the buffers, and
        // reaching zero clears them.
        dispatch(3, callback, null);
        assertFalse(callback.queuedBuffers.isEmpty());
        dispatch(3, callback, null);
        assertTrue(callback.queuedBuffers.isEmpty());
        callback = codecCallback(1);
        // Once the callback is shut down, code 3 leaves the count and the buffers alone.
        callback.shutDown = true;
        dispatch(3, callback, null);
        assertEquals(1, callback.pendingFlushCount);
    }

    /**
     * Makes MediaCodec's start fail, so the restart step of a flush throws.
     */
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
        AsyncCodecCallback callback = codecCallback(0);
        // With the count at zero it drops below zero, and that is recorded as a pending exception
        // instead of being thrown.
        dispatch(3, callback, null);
        assertNotNull(callback.pendingException);
        callback = codecCallback(1);
        // When a codec is passed, the flush clears the buffers and then restarts it. The start
        // failure is kept as the pending exception.
        dispatch(3, callback, MediaCodec.createDecoderByType("audio/raw"));
        assertTrue(callback.queuedBuffers.isEmpty());
        assertEquals("start", callback.pendingException.getMessage());
    }
}
