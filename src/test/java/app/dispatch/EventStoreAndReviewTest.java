/*
 * Robolectric tests that run TaskDispatcher actions against a real SQLite event store and against
 * a review plugin. Each test gets a new store and an uploader built over it, and the store is
 * closed after the test. rows() reads query results back as strings, so tests compare table
 * contents directly. In these tests the first TaskDispatcher argument picks the action: 3 deletes
 * events by id, 4 adds drop counts and 0 completes a review request.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import Y0.EventUploader;
import Z0.SqliteEventStore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import c3.ReviewPlugin;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import support.RecordingResult;

@RunWith(RobolectricTestRunner.class)
public class EventStoreAndReviewTest {
    private final SqliteEventStore store = new SqliteEventStore(RuntimeEnvironment.getApplication());
    /**
     * The same store fills both uploader constructor arguments.
     */
    private final EventUploader uploader = new EventUploader(store, store);

    @After
    public void closeStore() {
        store.close();
    }

    private List<String> rows(String sql) {
        List<String> rows = new ArrayList<>();
        try (Cursor cursor = store.getDatabase().rawQuery(sql, null)) {
            while (cursor.moveToNext()) {
                // A one-column row gives its value; a two-column row gives name=value, e.g.
                // "logs=5".
                rows.add(cursor.getString(0) + (cursor.getColumnCount() > 1 ? "=" + cursor.getString(1) : ""));
            }
        }
        return rows;
    }

    @Test
    public void deletesStoredEventsById() {
        SQLiteDatabase db = store.getDatabase();
        for (int id = 1; id <= 3; id++) {
            db.execSQL("INSERT INTO events (_id) VALUES (?)", new Object[]{id});
        }
        // An empty id list deletes nothing, so rows 1, 2 and 3 remain.
        new TaskDispatcher(3, uploader, List.of()).perform();
        assertEquals(List.of("1", "2", "3"), rows("SELECT _id FROM events ORDER BY _id"));
        // Deleting ids 1 and 3 leaves only row 2.
        new TaskDispatcher(3, uploader, List.of(1L, 3L)).perform();
        assertEquals(List.of("2"), rows("SELECT _id FROM events"));
    }

    @Test
    public void dropCountsAddUpPerSourceAndReason() {
        new TaskDispatcher(4, uploader, Map.of("logs", 2)).perform();
        // Counts for the same source and reason are added together: logs gives 2 + 3 = 5, and
        // metrics stays 1.
        new TaskDispatcher(4, uploader, Map.of("logs", 3, "metrics", 1)).perform();
        assertEquals(List.of("logs=5", "metrics=1"), rows("SELECT log_source, events_dropped_count FROM log_event_dropped WHERE reason = 'INVALID_PAYLOD' ORDER BY log_source"));
    }

    @Test
    public void reviewFlowKeepsInfoOnlyOnSuccess() {
        ReviewPlugin plugin = new ReviewPlugin();
        RecordingResult failed = new RecordingResult();
        // A failed task replies false and leaves reviewInfo null.
        new TaskDispatcher(0, plugin, failed).onComplete(new Task(false, null));
        assertEquals(Boolean.FALSE, failed.value);
        assertNull(plugin.reviewInfo);
        ReviewInfo info = new ReviewInfo();
        RecordingResult succeeded = new RecordingResult();
        // A successful task replies true and keeps the very ReviewInfo instance the task carried.
        new TaskDispatcher(0, plugin, succeeded).onComplete(new Task(true, info));
        assertEquals(Boolean.TRUE, succeeded.value);
        assertSame(info, plugin.reviewInfo);
    }
}
