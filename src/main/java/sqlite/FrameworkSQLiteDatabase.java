/*
 * Adapts the Android SQLiteDatabase to the SupportSQLiteDatabase interface by forwarding each
 * call. Query methods route through rawQueryWithFactory with a CursorFactory that, when the
 * framework builds its SQLiteQuery, asks the SupportSQLiteQuery to bind its arguments through a
 * FrameworkSQLiteProgram. The selection-args array passed to the framework is always empty, so
 * every bind value comes from bindTo. Statements are wrapped in FrameworkSQLiteStatement, so binds
 * and executions reach the framework statement. Transactions keep the framework's contract: the
 * caller begins, marks success, and must always end.
 */
package sqlite;

import db.SimpleSQLiteQuery;
import db.SqlStatement;
import db.SupportSQLiteDatabase;
import db.SupportSQLiteQuery;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.os.CancellationSignal;
import android.util.Pair;

import java.io.IOException;
import java.util.List;

/**
 * Delegates all calls to an implementation of {@link SQLiteDatabase}.
 */
public class FrameworkSQLiteDatabase implements SupportSQLiteDatabase {

    /**
     * A single shared zero-length array, passed as selection args so no positional values come
     * from the framework call.
     */
    public static final String[] EMPTY_ARGS = new String[0];

    public final SQLiteDatabase database;

    public FrameworkSQLiteDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public void beginTransaction() {
        database.beginTransaction();
    }

    @Override
    public Cursor query(String sql) {
        // A null argument array is passed, so the query is assumed to have no placeholders to
        // fill.
        return query(new SimpleSQLiteQuery(sql, (Object[]) null));
    }

    @Override
    public List<Pair<String, String>> getAttachedDbs() {
        return database.getAttachedDbs();
    }

    @Override
    public void execSQL(String sql) throws SQLException {
        database.execSQL(sql);
    }

    @Override
    public Cursor query(SupportSQLiteQuery supportQuery) {

        // Final local copy captured by the anonymous factory below, since the parameter itself is
        // not declared final.
        final SupportSQLiteQuery supportQuery1 = supportQuery;

        return database.rawQueryWithFactory(
            new SQLiteDatabase.CursorFactory() {
                @Override
                public Cursor newCursor(SQLiteDatabase db,
                                        SQLiteCursorDriver masterQuery, String editTable,
                                        SQLiteQuery query) {
                    // Binding happens inside the factory, after the framework has compiled the SQL
                    // into a SQLiteQuery and before the cursor wraps it.
                    supportQuery1.bindTo(new FrameworkSQLiteProgram(query));
                    return new SQLiteCursor(masterQuery, editTable, query);
                }
            }, supportQuery.getSql(), EMPTY_ARGS, null);
    }


    @Override
    public void endTransaction() {
        database.endTransaction();
    }

    @Override
    public Cursor query(final SupportSQLiteQuery supportQuery, CancellationSignal signal) {
        return database.rawQueryWithFactory(
            new SQLiteDatabase.CursorFactory() {
                @Override
                public Cursor newCursor(SQLiteDatabase db,
                                        SQLiteCursorDriver masterQuery, String editTable,
                                        SQLiteQuery query) {
                    supportQuery.bindTo(new FrameworkSQLiteProgram(query));
                    return new SQLiteCursor(masterQuery, editTable, query);
                }
            }, supportQuery.getSql(), EMPTY_ARGS, null, signal);
    }

    @Override
    public SqlStatement compileStatement(String sql) {
        // Compiles the SQL now, so a syntax error throws here rather than at execution.
        return new FrameworkSQLiteStatement(database.compileStatement(sql));
    }

    @Override
    public void close() throws IOException {
        database.close();
    }

    @Override
    public boolean inTransaction() {
        return database.inTransaction();
    }

    @Override
    public boolean isOpen() {
        return database.isOpen();
    }

    @Override
    public boolean isWriteAheadLoggingEnabled() {
        return database.isWriteAheadLoggingEnabled();
    }

    @Override
    public String getPath() {
        return database.getPath();
    }

    @Override
    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    @Override
    public void execSQL(String sql, Object[] bindArgs) throws SQLException {
        database.execSQL(sql, bindArgs);
    }


    @Override
    public void beginTransactionNonExclusive() {
        // Unlike beginTransaction, this starts an IMMEDIATE rather than EXCLUSIVE transaction, so
        // other connections can still read while it is open.
        database.beginTransactionNonExclusive();
    }
}
