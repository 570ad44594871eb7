/*
 * Dispatches many callback interfaces through one class, each instance carrying a kind and two
 * captured objects, target and value, which every callback casts to the types that callback
 * expects. It builds video or language track-info lists for track selection and deletes events or
 * records dropped-event counts in an SQLite event store. It also reports the outcome of an in-app
 * review request to a Flutter result. Other callbacks forward Sentry, Facebook app-events and
 * player-listener work to static helpers. Where one interface serves several kinds, kind picks the
 * branch and unlisted kinds fall to the default. The constructor's kind must therefore agree with
 * the runtime types of target and value.
 */
package app.dispatch;

import F1.FormatGroup;

import O2.CollectionUtils;

import W0.EventDropReason;

import Y0.EventDropRecord;
import Y0.EventUploader;

import Z0.SqliteEventStore;

import Z3.Checks;

import a1.GuardedWork;

import a2.LanguageTrackInfo;
import a2.SelectionResult;
import a2.SelectorParameters;
import a2.TrackInfoFactory;
import a2.VideoTrackInfo;

import android.graphics.Point;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import c3.ReviewPlugin;

import com.facebook.appevents.codeless.CodelessManager;
import com.facebook.appevents.codeless.ViewIndexingTrigger;
import com.facebook.appevents.internal.FileDownloadTask;
import com.facebook.appevents.ml.Model;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.internal.FetchedAppSettings;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;

import d1.PlaybackInfo;
import d1.PlayerListener;
import d1.TrackFormat;

import d2.Flags;
import d2.FlagsListener;
import d2.ListenerEvent;
import d2.Numbers;

import e1.EventCollector;
import e1.EventInfo;

import i2.FixedCollection;
import i2.FixedList;

import io.flutter.plugin.common.MethodChannel;
import io.sentry.IScope;
import io.sentry.ITransaction;
import io.sentry.Scope;
import io.sentry.ScopeCallback;
import io.sentry.Sentry;
import io.sentry.SentryOptions;
import io.sentry.android.core.AnrV2Integration;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.android.core.cache.AndroidEnvelopeCache;
import io.sentry.android.core.internal.gestures.SentryGestureListener;
import io.sentry.flutter.SentryFlutterPlugin;
import io.sentry.protocol.SentryId;
import io.sentry.util.HintUtils;
import io.sentry.util.LazyEvaluator;

import java.io.File;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class TaskDispatcher implements ViewIndexingTrigger.OnShakeListener, FileDownloadTask.Callback, GuardedWork, ListenerEvent, FlagsListener, TrackInfoFactory, OnCompleteListener, HintUtils.SentryConsumer, Scope.IWithTransaction, ScopeCallback, Sentry.OptionsConfiguration, LazyEvaluator.Evaluator {
    // Selects which callback the target and value are dispatched to.
    public final int kind;
    public final Object target;
    /**
     * Second captured object, typed per callback: for example, the per-group support array for
     * kind 15 track infos, or a language string for the other track infos.
     */
    public final Object value;

    public TaskDispatcher(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final FixedCollection createTrackInfos(int groupIndex, FormatGroup group, int[] support) {
        int kind = this.kind;
        Object value = this.value;
        Object target = this.target;
        switch (kind) {
            case 15: {
                SelectorParameters parameters = (SelectorParameters) target;
                int[] groupSupports = (int[]) value;
                // The value array holds one support value per group, so it needs more than
                // groupIndex entries.
                int groupSupport = groupSupports[groupIndex];
                int viewportWidth = parameters.viewportWidth;
                int viewportHeight;
                int minPixelCount;
                // When both viewport dimensions are set, this finds the smallest pixel count among
                // formats that nearly fill the viewport-fitted size. If either dimension is
                // MAX_VALUE, no limit applies.
                if (viewportWidth != Integer.MAX_VALUE && (viewportHeight = parameters.viewportHeight) != Integer.MAX_VALUE) {
                    minPixelCount = Integer.MAX_VALUE;
                    for (int index = 0; index < group.length; index++) {
                        TrackFormat format = group.formats[index];
                        int width = format.width;
                        // Formats whose width or height is zero or negative are skipped when
                        // computing the limit.
                        if (width > 0) {
                            int height = format.height;
                            if (height > 0) {
                                int boundHeight;
                                int boundWidth;
                                // Swap the viewport bounds when the track's orientation differs from the viewport's.
                                if (parameters.viewportOrientationMayChange && (width > height ? 1 : 0) != (viewportWidth > viewportHeight ? 1 : 0)) {
                                    boundHeight = viewportWidth;
                                    boundWidth = viewportHeight;
                                } else {
                                    boundWidth = viewportWidth;
                                    boundHeight = viewportHeight;
                                }
                                int widthProduct = width * boundHeight;
                                int heightProduct = height * boundWidth;
                                Point point;
                                // Fits the format's aspect ratio inside the bounds. A 1280x720
                                // format in an 800x800 viewport gives widthProduct 1,024,000 and
                                // heightProduct 576,000, so the point is (800, 576,000/1280 =
                                // 450).
                                if (widthProduct >= heightProduct) {
                                    point = new Point(boundWidth, Numbers.divide(heightProduct, width));
                                } else {
                                    point = new Point(Numbers.divide(widthProduct, height), boundHeight);
                                }
                                int formatWidth = format.width;
                                int pixelCount = formatWidth * height;
                                // A format qualifies when both sides reach 98% of the fitted point
                                // after int truncation: for (800, 450) it needs width at least 784
                                // and height at least 441. The smallest qualifying width*height
                                // becomes the limit.
                                if (formatWidth >= ((int) (point.x * 0.98F)) && height >= ((int) (point.y * 0.98F)) && pixelCount < minPixelCount) {
                                    minPixelCount = pixelCount;
                                }
                            }
                        }
                    }
                } else {
                    minPixelCount = Integer.MAX_VALUE;
                }
                Checks.checkNonNegative(4, "initialCapacity");
                // The array starts with room for 4 entries and grows through
                // CollectionUtils.growCapacity when full; only the first count entries are wrapped
                // by FixedList.fromArray.
                Object[] infos = new Object[4];
                int count = 0;
                for (int index = 0; index < group.length; index++) {
                    int pixelCount = group.formats[index].pixelCount();
                    // If no limit was set, or no format qualified, minPixelCount is still
                    // MAX_VALUE and every format is within the limit. Otherwise a format must have
                    // a known pixel count (not -1) no larger than the limit: with a limit of
                    // 640,000, a 921,600-pixel format is excluded.
                    boolean withinLimit = minPixelCount == Integer.MAX_VALUE || (pixelCount != -1 && pixelCount <= minPixelCount);
                    // The support array is indexed per format, so it needs at least group.length
                    // entries.
                    VideoTrackInfo info = new VideoTrackInfo(groupIndex, group, index, parameters, support[index], groupSupport, withinLimit);
                    int newCount = count + 1;
                    if (infos.length < newCount) {
                        infos = Arrays.copyOf(infos, CollectionUtils.growCapacity(infos.length, newCount));
                    }
                    infos[count] = info;
                    count = newCount;
                }
                return FixedList.fromArray(count, infos);
            }
            default: {
                // Any kind other than 15 builds language track infos that all share the same
                // language string, with no pixel filtering.
                SelectorParameters parameters = (SelectorParameters) target;
                String language = (String) value;
                Checks.checkNonNegative(4, "initialCapacity");
                Object[] infos = new Object[4];
                int count = 0;
                for (int index = 0; index < group.length; index++) {
                    LanguageTrackInfo info = new LanguageTrackInfo(groupIndex, group, index, parameters, support[index], language);
                    int newCount = count + 1;
                    if (infos.length < newCount) {
                        infos = Arrays.copyOf(infos, CollectionUtils.growCapacity(infos.length, newCount));
                    }
                    infos[count] = info;
                    count = newCount;
                }
                return FixedList.fromArray(count, infos);
            }
        }
    }

    @Override
    public final void accept(Object obj) {
        // Ignores kind: the target is the envelope cache, the value is the Android options, and
        // the argument must be an ANR hint.
        AndroidEnvelopeCache.i((AndroidEnvelopeCache) this.target, (SentryAndroidOptions) this.value, (AnrV2Integration.AnrV2Hint) obj);
    }

    @Override
    public final void onFlags(Object obj, Flags flags) {
        EventCollector collector = (EventCollector) this.target;
        com.google.android.gms.internal.play_billing.b_2.t(obj);
        SparseArray eventTimes = collector.eventTimes;
        SparseBooleanArray flagArray = flags.flags;
        SparseArray infosByFlag = new SparseArray<>(flagArray.size());
        for (int i = 0; i < flagArray.size(); i++) {
            int flag = flags.get(i);
            EventInfo info = (EventInfo) eventTimes.get(flag);
            info.getClass();
            infosByFlag.append(flag, info);
        }
        throw null;
    }

    @Override
    public final void accept(ITransaction iTransaction) {
        SentryGestureListener sentryGestureListener = (SentryGestureListener) this.target;
        // The target is the gesture listener and the value is the scope; both are passed with the
        // transaction.
        SentryGestureListener.d((IScope) this.value, iTransaction, sentryGestureListener);
    }

    @Override
    public final Object perform() {
        int kind = this.kind;
        Object value = this.value;
        // Both branches require an EventUploader target; kind 3 expects an Iterable of ids, and
        // any other kind expects a Map of counts.
        EventUploader uploader = (EventUploader) this.target;
        switch (kind) {
            case 3: {
                Iterable iterable = (Iterable) value;
                SqliteEventStore store = (SqliteEventStore) uploader.eventStore;
                store.getClass();
                // An empty id list never touches the database. Otherwise a single DELETE runs,
                // with an IN clause built from all the ids.
                if (iterable.iterator().hasNext()) {
                    store.getDatabase().compileStatement("DELETE FROM events WHERE _id in " + SqliteEventStore.toInClause(iterable)).execute();
                }
                return null;
            }
            default: {
                Map map = (Map) value;
                uploader.getClass();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    // Map values must be Integer, or the cast throws ClassCastException; each
                    // value is widened to long.
                    long count = ((Integer) entry.getValue()).intValue();
                    EventDropReason reason = EventDropReason.INVALID_PAYLOD;
                    String key = (String) entry.getKey();
                    SqliteEventStore store = (SqliteEventStore) uploader.metricsStore;
                    store.getClass();
                    // Every key becomes its own drop record with the same reason, written to the
                    // metrics store rather than the event store.
                    store.recordDrop(new EventDropRecord(key, count, reason));
                }
                return null;
            }
        }
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 5:
                PlaybackInfo playbackInfo = (PlaybackInfo) this.target;
                SelectionResult selectionResult = (SelectionResult) this.value;
                PlayerListener listener = (PlayerListener) obj;
                // Kind 5 delivers the stored playback info's track groups and the stored selection
                // result to the listener passed in.
                listener.onSelectionChanged(playbackInfo.trackGroups, selectionResult);
                return;
            case 6:
            case 7:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
                com.google.android.gms.internal.play_billing.b_2.t(obj);
                throw null;
            default:
                com.google.android.gms.internal.play_billing.b_2.t(obj);
                throw null;
        }
    }

    @Override
    public final void onComplete(Task task) {
        ReviewPlugin plugin = (ReviewPlugin) this.target;
        MethodChannel.Result result = (MethodChannel.Result) this.value;
        plugin.getClass();
        // On success the ReviewInfo is kept on the plugin and Dart receives true. On failure Dart
        // receives false rather than an error, and the stored ReviewInfo is left unchanged.
        if (task.isSuccessful()) {
            Log.i("InAppReviewPlugin", "onComplete: Successfully requested review flow");
            plugin.reviewInfo = (ReviewInfo) task.getResult();
            result.success(Boolean.TRUE);
            return;
        }
        Log.w("InAppReviewPlugin", "onComplete: Unsuccessfully requested review flow");
        result.success(Boolean.FALSE);
    }

    @Override
    public final void configure(SentryOptions sentryOptions) {
        // The target is the Flutter plugin and the value is a Map; both are passed with the
        // options cast to the Android subtype.
        SentryFlutterPlugin.b((SentryFlutterPlugin) this.target, (Map) this.value, (SentryAndroidOptions) sentryOptions);
    }

    @Override
    public final void onComplete(File file) {
        // The target is the task handler and the value is the model; both are passed with the
        // completed file.
        ModelManager.TaskHandler.Companion.a((ModelManager.TaskHandler) this.target, (Model) this.value, file);
    }

    @Override
    public final Object evaluate() {
        int kind = this.kind;
        Object value = this.value;
        SentryId sentryId = (SentryId) this.target;
        // Kind 23 expects a UUID value; every other kind expects a String value. Both use the
        // SentryId target.
        switch (kind) {
            case 23:
                return SentryId.a(sentryId, (UUID) value);
            default:
                return SentryId.c(sentryId, (String) value);
        }
    }

    @Override
    public final void run(IScope iScope) {
        int kind = this.kind;
        Object value = this.value;
        Object target = this.target;
        // Kind 20 expects a gesture listener and a transaction. Any other kind expects a String
        // target and a Flutter result value.
        switch (kind) {
            case 20:
                SentryGestureListener sentryGestureListener = (SentryGestureListener) target;
                SentryGestureListener.a(iScope, (ITransaction) value, sentryGestureListener);
                return;
            default:
                SentryFlutterPlugin.a((String) target, (MethodChannel.Result) value, iScope);
                return;
        }
    }

    @Override
    public final void onShake() {
        // The target must be fetched app settings and the value a String.
        CodelessManager.b((FetchedAppSettings) this.target, (String) this.value);
    }
}
