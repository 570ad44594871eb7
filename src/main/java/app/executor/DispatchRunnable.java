/*
 * Lets one Runnable class carry many kinds of deferred action: the constructor stores a branch
 * code and two untyped objects, and run switches on the code, casts the objects to the types that
 * branch expects and forwards them. A code paired with objects of the wrong types fails with
 * ClassCastException only when the task runs. SerialExecutor wraps every queued task with code 0,
 * and that branch's call back into scheduleNext is what moves its queue along one task at a time.
 * Other branches deliver callbacks, pass pairs to static SDK helpers, settle pending player
 * updates, deliver queued playback messages, acquire sessions and complete codec flushes.
 */
package app.executor;

import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Typeface;
import android.media.MediaCodec;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.G0_2;
import androidx.fragment.app.I0_2;
import androidx.profileinstaller.ProfileInstallerInitializer;

import com.arthenica.ffmpegkit.flutter.FFmpegKitFlutterMethodResultHandler;
import com.facebook.AccessToken;
import com.facebook.AccessTokenManager;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphRequestBatch;
import com.facebook.ProgressOutputStream;
import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEvent;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.AppEventsLoggerImpl;
import com.facebook.appevents.SessionEventsState;
import com.facebook.appevents.aam.MetadataViewObserver;
import com.facebook.appevents.codeless.CodelessLoggingEventListener;
import com.facebook.appevents.codeless.ViewIndexer;
import com.facebook.bolts.Task;
import com.facebook.bolts.TaskCompletionSource;
import com.facebook.internal.FetchedAppSettings;
import com.facebook.login.widget.LoginButton;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import playback.CompositeTimeline;
import playback.MediaTimeline;
import playback.PeriodInfo;
import playback.PlaybackState;
import playback.QueuedMessage;

import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.TimerTask;
import java.util.concurrent.ScheduledFuture;

// runnable payload for dispatch tasks
// code picks the branch; target and argument are its arguments
public final class DispatchRunnable implements Runnable {
    /**
     * Only codes 0 to 2 and 5 to 28 have their own case; 3, 4, negative values and anything above
     * 28 all fall to the default codec branch.
     */
    public final int code;
    public final Object target;
    public final Object argument;

    /**
     * Nothing is checked here, so a wrong pairing of code and objects shows up only inside run.
     */
    public DispatchRunnable(int code, Object target, Object argument) {
        this.code = code;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Every branch returns or throws at its end, so no case falls through into the next.
     */
    @Override
    public final void run() {
        // main switch on the kind of dispatch task
        switch (this.code) {
            case 0: {
                // serial queue runnable
                SerialExecutor serialExecutor = (SerialExecutor) this.target;
                Runnable runnable = (Runnable) this.argument;
                // Calling getClass throws NullPointerException on a null executor before the task
                // runs, rather than in the finally block after it.
                serialExecutor.getClass();
                try {
                    runnable.run();
                } finally {
                    // Because this sits in finally, a task that throws still releases the queue;
                    // without it the active field would stay set and every later task on that
                    // SerialExecutor would wait forever.
                    serialExecutor.scheduleNext();
                }
                return;
            }
            case 1: {
                // typeface callback for resources
                fonts.TypefaceCallback callback = (fonts.TypefaceCallback) this.target;
                Typeface typeface = (Typeface) this.argument;
                callback.onTypeface(typeface);
                return;
            }
            case 2: {
                // fragment operation execution
                I0_2 controller = (androidx.fragment.app.s_2) this.target;
                G0_2 operation = (G0_2) this.argument;
                // The target is cast to s_2 and used through I0_2, so it must be an instance of
                // both.
                controller.a(operation);
                return;
            }
            case 5: {
                // fragment strict-mode penalty path
                String str = (String) this.target;
                strictmode.PolicyViolation violation = (strictmode.PolicyViolation) this.argument;
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + str, violation);
                // The violation is thrown unchecked out of run, so it ends whichever thread runs
                // this task, after the log line records where it happened.
                throw violation;
            }
            case 6: {
                // profile installer initializer delayed install
                ProfileInstallerInitializer profileInstallerInitializer = (ProfileInstallerInitializer) this.target;
                Context context = (Context) this.argument;
                profileInstallerInitializer.getClass();
                // On API level P (28) and above the main-thread handler comes from
                // AsyncHandlers.create; below that a plain Handler on the same looper is used.
                Handler handler = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? handlers.AsyncHandlers.create(Looper.getMainLooper())
                        : new Handler(Looper.getMainLooper());
                // random delay of 5000 to 5999 ms
                int nextInt = new Random().nextInt(1000);
                // nextInt(1000) yields 0 to 999; if it returns 437, the runnable is posted 5437 ms
                // later.
                handler.postDelayed(new ContextRunnable(context, 1), nextInt + 5000);
                return;
            }
            case 7: {
                // hands the new layout to the consumer
                windowlayout.LayoutChangeDispatcher dispatcher = (windowlayout.LayoutChangeDispatcher) this.target;
                layoutinfo.LayoutSnapshot layoutInfo = (layoutinfo.LayoutSnapshot) this.argument;
                // The snapshot goes straight to the consumer on whatever thread runs this task.
                dispatcher.consumer.accept(layoutInfo);
                return;
            }
            case 8: {
                // ffmpeg event sink
                FFmpegKitFlutterMethodResultHandler.b((EventChannel.EventSink) this.target, this.argument);
                return;
            }
            case 9: {
                // ffmpeg method result
                FFmpegKitFlutterMethodResultHandler.a((MethodChannel.Result) this.target, this.argument);
                return;
            }
            case 10: {
                // Cases 10 to 23 only cast the two fields and pass them to a static SDK helper, in
                // the order that helper declares.
                AccessTokenManager accessTokenManager = (AccessTokenManager) this.target;
                AccessToken.AccessTokenRefreshCallback accessTokenRefreshCallback = (AccessToken.AccessTokenRefreshCallback) this.argument;
                AccessTokenManager.c(accessTokenManager, accessTokenRefreshCallback);
                return;
            }
            case 11: {
                FacebookSdk.d((Context) this.target, (String) this.argument);
                return;
            }
            case 12: {
                // A raw ArrayList is cast here, so the element type is not checked at this point.
                ArrayList requests = (ArrayList) this.target;
                GraphRequestBatch graphRequestBatch = (GraphRequestBatch) this.argument;
                GraphRequest.Companion.a(requests, graphRequestBatch);
                return;
            }
            case 13: {
                // graph request progress callback
                GraphRequestBatch.Callback callback = (GraphRequestBatch.Callback) this.target;
                ProgressOutputStream progressOutputStream = (ProgressOutputStream) this.argument;
                ProgressOutputStream.a(callback, progressOutputStream);
                return;
            }
            case 14: {
                // app event queue
                AccessTokenAppIdPair accessTokenAppIdPair = (AccessTokenAppIdPair) this.target;
                AppEvent appEvent = (AppEvent) this.argument;
                AppEventQueue.d(accessTokenAppIdPair, appEvent);
                return;
            }
            case 15: {
                AccessTokenAppIdPair accessTokenAppIdPair = (AccessTokenAppIdPair) this.target;
                SessionEventsState sessionEventsState = (SessionEventsState) this.argument;
                AppEventQueue.a(accessTokenAppIdPair, sessionEventsState);
                return;
            }
            case 16: {
                Context context = (Context) this.target;
                AppEventsLoggerImpl appEventsLoggerImpl = (AppEventsLoggerImpl) this.argument;
                AppEventsLoggerImpl.Companion.b(context, appEventsLoggerImpl);
                return;
            }
            case 17: {
                View view = (View) this.target;
                MetadataViewObserver metadataViewObserver = (MetadataViewObserver) this.argument;
                MetadataViewObserver.a(view, metadataViewObserver);
                return;
            }
            case 18: {
                String str = (String) this.target;
                Bundle bundle = (Bundle) this.argument;
                // The helper takes the bundle before the string, the reverse of how the two fields
                // are stored.
                CodelessLoggingEventListener.a(bundle, str);
                return;
            }
            case 19: {
                ViewIndexer viewIndexer = (ViewIndexer) this.target;
                TimerTask timerTask = (TimerTask) this.argument;
                ViewIndexer.b(viewIndexer, timerTask);
                return;
            }
            case 20: {
                String str = (String) this.target;
                ViewIndexer viewIndexer = (ViewIndexer) this.argument;
                // The helper takes the string first and the indexer second, matching the field
                // order.
                ViewIndexer.a(str, viewIndexer);
                return;
            }
            case 21: {
                ScheduledFuture scheduledFuture = (ScheduledFuture) this.target;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.argument;
                Task.Companion.b(scheduledFuture, taskCompletionSource);
                return;
            }
            case 22: {
                // apply fetched FB app settings to the login button
                LoginButton loginButton = (LoginButton) this.target;
                FetchedAppSettings fetchedAppSettings = (FetchedAppSettings) this.argument;
                LoginButton.b(loginButton, fetchedAppSettings);
                return;
            }
            case 23: {
                String str = (String) this.target;
                LoginButton loginButton = (LoginButton) this.argument;
                LoginButton.c(str, loginButton);
                return;
            }
            case 24: {
                // finish the JobInfoSchedulerService job
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) this.target;
                JobParameters jobParameters = (JobParameters) this.argument;
                // Passing false tells the job scheduler that this job does not need to be
                // rescheduled.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                return;
            }
            case 25: {
                // lowers the pending operation count and publishes the player's state
                playback.PlayerImpl player = (playback.PlayerImpl) this.target;
                // Each update subtracts its operation count before anything is published, so with
                // 3 pending and an update of 2 the result is 1 and only the pending fields change.
                playback.PlaybackStateUpdate update = (playback.PlaybackStateUpdate) this.argument;
                // lowers the pending operation count
                int remaining = player.pendingOperationCount -= update.operationCount;
                // the update may report a position discontinuity
                if (update.positionDiscontinuity) {
                    // A reason set here survives later updates that report no discontinuity, and
                    // is used when the count finally reaches zero.
                    player.pendingDiscontinuityReason = update.discontinuityReason;
                    player.pendingDiscontinuity = true;
                }
                if (update.hasChangeReason) {
                    // Without a change reason in the update, the previously stored reason stays in
                    // effect for the next publish.
                    player.pendingChangeReason = update.changeReason;
                }
                // the state is published only once no operation is pending
                if (remaining == 0) {
                    // Only the update that brings the count to exactly zero publishes; continuing
                    // the example, a later update of 1 takes it from 1 to 0 and runs this block.
                    MediaTimeline timeline = update.playbackState.timeline;
                    // a change to an empty timeline resets the masking values
                    if (!player.playbackState.timeline.isEmpty() && timeline.isEmpty()) {
                        // Resetting here means a later non-empty timeline does not reuse a window
                        // index or position from the timeline that was emptied.
                        player.maskingWindowIndex = -1;
                        player.maskingPositionMs = 0L;
                    }
                    // takes up the child timelines without recreating their holders
                    if (!timeline.isEmpty()) {
                        // A non-empty timeline must be a CompositeTimeline, or this cast throws.
                        List timelines = Arrays.asList(((CompositeTimeline) timeline).timelines);
                        // The holders are reused in place by position, so the child count has to
                        // match the holder count exactly.
                        media.Checks.checkState(timelines.size() == player.timelineHolders.size());
                        for (int i = 0; i < timelines.size(); i++) {
                            ((playback.TimelineHolder) player.timelineHolders.get(i)).timeline = (MediaTimeline) timelines.get(i);
                        }
                    }
                    boolean discontinuity = true;
                    // This value is one above Long.MIN_VALUE and is passed on unchanged whenever
                    // no discontinuity is reported.
                    long positionUs = -9223372036854775807L;
                    if (player.pendingDiscontinuity) {
                        // same period and same position: no discontinuity
                        if (update.playbackState.periodId.equals(player.playbackState.periodId)
                                && update.playbackState.positionUs == player.playbackState.lastPositionUs) {
                            // Matching period and unchanged position mean the pending
                            // discontinuity did not move playback, so none is reported.
                            discontinuity = false;
                        }
                        if (discontinuity) {
                            // Ad periods and empty timelines skip the period lookup and keep the
                            // reported position as is.
                            if (!timeline.isEmpty() && !update.playbackState.periodId.isAd()) {
                                // works out the position relative to the window
                                PlaybackState state = update.playbackState;
                                mediasource.PeriodId periodId = state.periodId;
                                long periodPositionUs = state.positionUs;
                                Object uid = periodId.uid;
                                PeriodInfo period = player.period;
                                // getPeriod fills the shared player.period object in place, so its
                                // fields are read right after this call.
                                timeline.getPeriod(uid, period);
                                // A period position of 2,000,000 us with a window offset of
                                // 500,000 us gives 2,500,000 us.
                                positionUs = periodPositionUs + period.windowOffsetUs;
                            } else {
                                positionUs = update.playbackState.positionUs;
                            }
                        }
                    } else {
                        discontinuity = false;
                    }
                    // Cleared before publishing so the next batch of updates starts without a
                    // discontinuity unless one reports it again.
                    player.pendingDiscontinuity = false;
                    // pendingChangeReason is passed but not cleared here, so it carries over to
                    // the next publish unless a later update replaces it.
                    player.updatePlaybackState(update.playbackState, 1, player.pendingChangeReason, false, discontinuity,
                            player.pendingDiscontinuityReason, positionUs, -1);
                }
                return;
            }
            case 26: {
                playback.PlaybackWorker worker = (playback.PlaybackWorker) this.target;
                QueuedMessage message = (QueuedMessage) this.argument;
                // getClass throws NullPointerException on a null worker before the message is
                // touched.
                worker.getClass();
                try {
                    // the empty block only takes the message's monitor
                    synchronized (message) {
                    }
                    try {
                        // The finally block below still marks the message processed if delivery
                        // throws.
                        message.target.handleMessage(message.type, message.payload);
                    } finally {
                        // marks the message as processed
                        message.markProcessed(true);
                    }
                    // The return runs only after the message is marked processed, because it sits
                    // after the inner finally.
                    return;
                } catch (playback.PlaybackFailure failure) {
                    // a delivery failure on the external thread is rethrown as RuntimeException
                    platform.Logs.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", failure);
                    // The failure is logged with its trace and then rethrown wrapped in a
                    // RuntimeException, so it ends the thread running this task.
                    throw new RuntimeException(failure);
                }
            }
            case 27: {
                // hands a string event to the event collector
                callbacks.ListenerHolder holder = (callbacks.ListenerHolder) this.target;
                String str = (String) this.argument;
                playback.PlaybackListener listener = (playback.PlaybackListener) holder.listener;
                analytics.EventCollector collector = (analytics.EventCollector) listener.owner.eventCollector;
                // The same timestamp is passed both to sendEvent and into the event action built
                // from the string, under event code 1012.
                analytics.EventTimestamp eventTime = collector.currentEventTime();
                collector.sendEvent(eventTime, 1012, new analytics.EventAction(eventTime, str, 0));
                return;
            }
            case 28: {
                // takes a session only while the manager is active and the reference is not released
                sessions.SessionReference reference = (sessions.SessionReference) this.target;
                playback.FormatInfo format = (playback.FormatInfo) this.argument;
                sessions.SessionManager manager = reference.manager;
                // A zero reference count or a released reference makes this task do nothing, so no
                // session is acquired and the reference is not added.
                if (manager.referenceCount != 0 && !reference.released) {
                    Looper looper = manager.playbackLooper;
                    // getClass throws NullPointerException on a null playback looper before
                    // acquireSession is reached.
                    looper.getClass();
                    reference.session = manager.acquireSession(looper, reference.eventDispatcher, format, false);
                    // The reference is added only after its session is set, so each listed
                    // reference already holds a session.
                    manager.references.add(reference);
                }
                return;
            }
            default: {
                // lowers the codec's pending operation count and starts the codec at zero
                media.AsyncCodecCallback callback = (media.AsyncCodecCallback) this.target;
                MediaCodec mediaCodec = (MediaCodec) this.argument;
                // Every read and write of the flush count and the shutdown flag happens under the
                // callback's lock; the inner synchronized blocks on the same lock re-enter it.
                synchronized (callback.lock) {
                    // After shutdown the task does nothing, and the count is left unchanged.
                    if (!callback.shutDown) {
                        long remaining = callback.pendingFlushCount - 1;
                        callback.pendingFlushCount = remaining;
                        // With 2 pending the count drops to 1 and the task returns; with 1 it
                        // reaches 0 and the codec is flushed and started.
                        if (remaining <= 0) {
                            // Going from 0 to -1 means more completions than pending flushes,
                            // which is stored as an IllegalStateException instead of being thrown
                            // here.
                            if (remaining < 0) {
                                IllegalStateException illegalStateException = new IllegalStateException();
                                synchronized (callback.lock) {
                                    callback.pendingException = illegalStateException;
                                }
                                return;
                            }
                            callback.flushInternal();
                            // A null codec is still flushed internally but not started.
                            if (mediaCodec != null) {
                                try {
                                    mediaCodec.start();
                                } catch (IllegalStateException e) {
                                    synchronized (callback.lock) {
                                        callback.pendingException = e;
                                    }
                                } catch (Exception e2) {
                                    // Any other start failure is wrapped in an
                                    // IllegalStateException, so pendingException only ever holds
                                    // that type from this branch.
                                    IllegalStateException illegalStateException2 = new IllegalStateException(e2);
                                    synchronized (callback.lock) {
                                        callback.pendingException = illegalStateException2;
                                    }
                                }
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
            }
        }
    }
}
