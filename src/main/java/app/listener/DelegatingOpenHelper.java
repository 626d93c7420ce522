package app.listener;

import sqlite.Database;
import sqlite.OpenHelper;
import sqlite.SqlStatement;

import java.util.ArrayList;
import java.util.Objects;

/**
 * The database name and the write-ahead setting are forwarded to delegate, which must be set
 * before those calls.
 */
public final class DelegatingOpenHelper implements OpenHelper, OpenHelperWrapper {
    public OpenHelper delegate;
    public NoOpDatabase emptyDatabase;

    @Override // sqlite.OpenHelper
    public void close() {
        throw null;
    }

    @Override // sqlite.OpenHelper
    public String getDatabaseName() {
        return this.delegate.getDatabaseName();
    }

    @Override // sqlite.OpenHelper
    public Database getWritableDatabase() {
        Objects.requireNonNull(this.emptyDatabase);
        throw null;
    }

    @Override // sqlite.OpenHelper
    public void setWriteAheadLoggingEnabled(boolean z2) {
        this.delegate.setWriteAheadLoggingEnabled(z2);
    }

    @Override
    public OpenHelper getDelegate() {
        return this.delegate;
    }

    /**
     * SQL text plus positional arguments. bindArgs index 0 binds to position 1.
     */
    public static class QueryArgs implements SqlStatement{
        public String query;
        public ArrayList<Object> bindArgs;
    }

    public static final class NoOpDatabase implements Database{
    }
}
