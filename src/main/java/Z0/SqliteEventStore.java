package Z0;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Iterator;

/**
 * SQLite store of pending events and of counts of dropped events by log source and reason.
 */
public final class SqliteEventStore extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "events.db";

    public SqliteEventStore(Context context) {
        // Schema version 1; a higher number makes SQLiteOpenHelper call onUpgrade on existing
        // databases.
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, payload BLOB)");
        // The composite primary key is the conflict target that the upsert in recordDrop relies
        // on.
        db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT NOT NULL, reason TEXT NOT NULL, events_dropped_count INTEGER NOT NULL, PRIMARY KEY (log_source, reason))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public final SQLiteDatabase getDatabase() {
        // Opens the database, creating both tables on first use.
        return getWritableDatabase();
    }

    /**
     * Gives "(1,2,3)" for the ids 1, 2 and 3.
     */
    public static String toInClause(Iterable ids) {
        StringBuilder clause = new StringBuilder("(");
        // Items are written with toString and unquoted; an empty iterable gives "()".
        for (Iterator it = ids.iterator(); it.hasNext(); ) {
            clause.append(it.next());
            if (it.hasNext()) {
                clause.append(',');
            }
        }
        return clause.append(')').toString();
    }

    /**
     * Adds the record's count to the row of its log source and reason.
     */
    public final void recordDrop(Y0.EventDropRecord record) {
        // The first drop inserts the row, and later ones add to it; e.g. counts 3 then 2 leave 5.
        getDatabase().execSQL("INSERT INTO log_event_dropped VALUES (?, ?, ?) ON CONFLICT (log_source, reason) DO UPDATE SET events_dropped_count = events_dropped_count + excluded.events_dropped_count",
                new Object[]{record.logSource, record.reason.name(), record.count});
    }
}
