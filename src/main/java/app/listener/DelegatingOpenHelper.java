/*
 * Wraps another SupportSQLiteOpenHelper held in delegate. The database name and the
 * write-ahead-logging switch pass straight through to it, and getDelegate hands the wrapped helper
 * back. QueryArgs carries a SQL string with its bind list, which MediaFileMapper kind 0 consumes.
 */
package app.listener;

import sqlite.Database;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import sqlite.SqlStatement;

import java.util.ArrayList;
import java.util.Objects;

public final class DelegatingOpenHelper implements SupportSQLiteOpenHelper, OpenHelperWrapper {
    public SupportSQLiteOpenHelper delegate;
    public NoOpDatabase emptyDatabase;

    @Override // SupportSQLiteOpenHelper
    public void close() {
        throw null;
    }

    @Override // SupportSQLiteOpenHelper
    public String getDatabaseName() {
        return this.delegate.getDatabaseName();
    }

    @Override // SupportSQLiteOpenHelper
    public Database getWritableDatabase() {
        Objects.requireNonNull(this.emptyDatabase);
        throw null;
    }

    @Override // SupportSQLiteOpenHelper
    public Database getReadableDatabase() {
        // Readable requests take the same path as writable ones, so both come from
        // getWritableDatabase.
        return getWritableDatabase();
    }

    @Override // SupportSQLiteOpenHelper
    public void setWriteAheadLoggingEnabled(boolean z2) {
        this.delegate.setWriteAheadLoggingEnabled(z2);
    }

    @Override
    public SupportSQLiteOpenHelper getDelegate() {
        return this.delegate;
    }

    public abstract static class QueryArgs implements SqlStatement{
        public String query;
        /**
         * Values are bound by position, so index 0 goes to SQL parameter 1.
         */
        public ArrayList<Object> bindArgs;
    }

    public abstract static class NoOpDatabase implements Database{
    }
}
