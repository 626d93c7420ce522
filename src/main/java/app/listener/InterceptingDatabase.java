package app.listener;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Room's query-interceptor database as TaskRunnable kind 1 reads it: the wrapped database and the
 * callback that is told each statement it runs.
 */
public final class InterceptingDatabase {
    public final SupportSQLiteDatabase delegate;
    public final RoomDatabase.QueryCallback queryCallback;

    public InterceptingDatabase(SupportSQLiteDatabase delegate, RoomDatabase.QueryCallback queryCallback) {
        this.delegate = delegate;
        this.queryCallback = queryCallback;
    }
}
