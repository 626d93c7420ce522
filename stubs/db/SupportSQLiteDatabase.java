// Stands in for androidx.sqlite.db.SupportSQLiteDatabase as the partial copy
// sqlite.FrameworkSQLiteDatabase implements it (the members it has; the app's own databases use the
// real androidx.sqlite through sqlite.Database).
package db;

import android.database.Cursor;
import android.os.CancellationSignal;
import android.util.Pair;

import java.io.Closeable;
import java.util.List;

public interface SupportSQLiteDatabase extends Closeable {
    void beginTransaction();

    void beginTransactionNonExclusive();

    void setTransactionSuccessful();

    void endTransaction();

    boolean inTransaction();

    Cursor query(String sql);

    Cursor query(SupportSQLiteQuery query);

    Cursor query(SupportSQLiteQuery query, CancellationSignal cancellationSignal);

    void execSQL(String sql);

    void execSQL(String sql, Object[] bindArgs);

    SqlStatement compileStatement(String sql);

    List<Pair<String, String>> getAttachedDbs();

    boolean isOpen();

    boolean isWriteAheadLoggingEnabled();

    String getPath();
}
