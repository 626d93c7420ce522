package app.listener;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.util.Pair;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import sqlite.Database;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Wraps a SupportSQLiteDatabase and tells a QueryListener the SQL text and arguments before
 * handing each query, exec or transaction call on. insert, delete, update and the settings calls
 * are passed through without being reported. Both fields are public and must be set before use.
 */
public final class StateHolder implements Database {
    /**
     * Must be non-null before any reporting method runs, since told() calls it directly.
     */
    public DatabaseCore.QueryListener callback;
    // The database each call is handed on to; the listener is told each statement first.
    public SupportSQLiteDatabase delegate;

    /**
     * The listener is called on the caller's thread before the delegate; if it throws, the
     * delegate call never happens.
     */
    private void told(String sql, List<Object> args) { callback.onQuery(sql, args); }

    @Override
    public SupportSQLiteStatement compileStatement(String sql) {
        // The statement tells the listener its SQL and bound arguments each time it runs.
        BindingHolder statement = new BindingHolder();
        statement.request = callback;
        statement.url = sql;
        statement.params = new ArrayList<>();
        statement.delegate = delegate.compileStatement(sql);
        return statement;
    }
    /**
     * Transaction calls are reported as labels rather than real SQL: exclusive variants as BEGIN
     * EXCLUSIVE TRANSACTION, non-exclusive ones as BEGIN DEFERRED TRANSACTION, each with no
     * arguments.
     */
    @Override public void beginTransaction() { told("BEGIN EXCLUSIVE TRANSACTION", Collections.emptyList()); delegate.beginTransaction(); }
    @Override public void beginTransactionNonExclusive() { told("BEGIN DEFERRED TRANSACTION", Collections.emptyList()); delegate.beginTransactionNonExclusive(); }
    @Override public void beginTransactionWithListener(SQLiteTransactionListener l) { told("BEGIN EXCLUSIVE TRANSACTION", Collections.emptyList()); delegate.beginTransactionWithListener(l); }
    @Override public void beginTransactionWithListenerNonExclusive(SQLiteTransactionListener l) { told("BEGIN DEFERRED TRANSACTION", Collections.emptyList()); delegate.beginTransactionWithListenerNonExclusive(l); }
    @Override public void endTransaction() { told("END TRANSACTION", Collections.emptyList()); delegate.endTransaction(); }
    @Override public void setTransactionSuccessful() { told("TRANSACTION SUCCESSFUL", Collections.emptyList()); delegate.setTransactionSuccessful(); }
    @Override public boolean inTransaction() { return delegate.inTransaction(); }
    @Override public boolean isDbLockedByCurrentThread() { return delegate.isDbLockedByCurrentThread(); }
    @Override public boolean yieldIfContendedSafely() { return delegate.yieldIfContendedSafely(); }
    @Override public boolean yieldIfContendedSafely(long sleep) { return delegate.yieldIfContendedSafely(sleep); }
    @Override public int getVersion() { return delegate.getVersion(); }
    @Override public void setVersion(int version) { delegate.setVersion(version); }
    @Override public long getMaximumSize() { return delegate.getMaximumSize(); }
    @Override public long setMaximumSize(long size) { return delegate.setMaximumSize(size); }
    @Override public long getPageSize() { return delegate.getPageSize(); }
    @Override public void setPageSize(long size) { delegate.setPageSize(size); }
    @Override public Cursor query(String sql) { told(sql, Collections.emptyList()); return delegate.query(sql); }
    /**
     * Arrays.asList wraps the caller's array, so a listener that keeps the list sees later changes
     * to it, and a null array throws before the delegate is reached.
     */
    @Override public Cursor query(String sql, Object[] args) { told(sql, Arrays.asList(args)); return delegate.query(sql, args); }
    /**
     * Delegates to the two-argument form with no cancellation signal.
     */
    @Override public Cursor query(SupportSQLiteQuery query) { return query(query, null); }

    @Override
    public Cursor query(SupportSQLiteQuery query, CancellationSignal signal) {
        // The query binds its arguments into a ListHolder just to capture them; a query with no
        // bindings reports null as its arguments.
        ListHolder args = new ListHolder();
        query.bindTo(args);
        told(query.getSql(), args.items);
        // A null signal selects the overload without cancellation support.
        return signal == null ? delegate.query(query) : delegate.query(query, signal);
    }

    /**
     * These writes reach the delegate without any report to the listener.
     */
    @Override public long insert(String table, int conflict, ContentValues values) { return delegate.insert(table, conflict, values); }
    @Override public int delete(String table, String where, Object[] args) { return delegate.delete(table, where, args); }
    @Override public int update(String table, int conflict, ContentValues values, String where, Object[] args) { return delegate.update(table, conflict, values, where, args); }
    @Override public void execSQL(String sql) { told(sql, new ArrayList<>()); delegate.execSQL(sql); }
    /**
     * Unlike query, the arguments are copied into a new list, so later changes to the array do not
     * show in what was reported.
     */
    @Override public void execSQL(String sql, Object[] args) { told(sql, new ArrayList<>(Arrays.asList(args))); delegate.execSQL(sql, args); }
    @Override public boolean isReadOnly() { return delegate.isReadOnly(); }
    @Override public boolean isOpen() { return delegate.isOpen(); }
    @Override public boolean needUpgrade(int version) { return delegate.needUpgrade(version); }
    @Override public String getPath() { return delegate.getPath(); }
    @Override public void setLocale(Locale locale) { delegate.setLocale(locale); }
    @Override public void setMaxSqlCacheSize(int size) { delegate.setMaxSqlCacheSize(size); }
    @Override public void setForeignKeyConstraintsEnabled(boolean enabled) { delegate.setForeignKeyConstraintsEnabled(enabled); }
    @Override public boolean enableWriteAheadLogging() { return delegate.enableWriteAheadLogging(); }
    @Override public void disableWriteAheadLogging() { delegate.disableWriteAheadLogging(); }
    @Override public boolean isWriteAheadLoggingEnabled() { return delegate.isWriteAheadLoggingEnabled(); }
    @Override public List<Pair<String, String>> getAttachedDbs() { return delegate.getAttachedDbs(); }
    @Override public boolean isDatabaseIntegrityOk() { return delegate.isDatabaseIntegrityOk(); }
    /**
     * Closing is not reported to the listener.
     */
    @Override public void close() throws java.io.IOException { delegate.close(); }
}
