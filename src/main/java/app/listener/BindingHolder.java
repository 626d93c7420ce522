package app.listener;

import androidx.sqlite.db.SupportSQLiteStatement;

import sqlite.SqlStatement;

import java.io.IOException;
import java.util.List;

/**
 * Query request with its url and bind params. ShowRunnable kind 0 calls request.onQuery(url,
 * params). The statement calls are handed on to delegate.
 */
public final class BindingHolder implements SqlStatement{
    public Dispatchers.QueryCallback request;
    public String url;
    public List<Object> params;
    public SupportSQLiteStatement delegate;

    @Override public void execute() { delegate.execute(); }
    @Override public int executeUpdateDelete() { return delegate.executeUpdateDelete(); }
    @Override public long executeInsert() { return delegate.executeInsert(); }
    @Override public long simpleQueryForLong() { return delegate.simpleQueryForLong(); }
    @Override public String simpleQueryForString() { return delegate.simpleQueryForString(); }
    @Override public void bindNull(int index) { delegate.bindNull(index); }
    @Override public void bindLong(int index, long value) { delegate.bindLong(index, value); }
    @Override public void bindDouble(int index, double value) { delegate.bindDouble(index, value); }
    @Override public void bindString(int index, String value) { delegate.bindString(index, value); }
    @Override public void bindBlob(int index, byte[] value) { delegate.bindBlob(index, value); }
    @Override public void clearBindings() { delegate.clearBindings(); }
    @Override public void close() throws IOException { delegate.close(); }
}
