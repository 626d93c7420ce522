package app.listener;

import androidx.sqlite.db.SupportSQLiteStatement;

import sqlite.SqlStatement;

import java.io.IOException;
import java.util.List;

/**
 * Query request with its url and bind params. ShowRunnable kind 0 calls request.onQuery(url,
 * params). The statement calls are handed on to delegate; its runs tell request first.
 */
public final class BindingHolder implements SqlStatement{
    public Dispatchers.QueryCallback request;
    public String url;
    public List<Object> params;
    public SupportSQLiteStatement delegate;

    // The listener is told the statement and its bound arguments before each run.
    private void told() { request.onQuery(url, params); }
    private void bind(int index, Object value) { ListHolder.set(params, index, value); }

    @Override public void execute() { told(); delegate.execute(); }
    @Override public int executeUpdateDelete() { told(); return delegate.executeUpdateDelete(); }
    @Override public long executeInsert() { told(); return delegate.executeInsert(); }
    @Override public long simpleQueryForLong() { told(); return delegate.simpleQueryForLong(); }
    @Override public String simpleQueryForString() { told(); return delegate.simpleQueryForString(); }
    @Override public void bindNull(int index) { bind(index, null); delegate.bindNull(index); }
    @Override public void bindLong(int index, long value) { bind(index, value); delegate.bindLong(index, value); }
    @Override public void bindDouble(int index, double value) { bind(index, value); delegate.bindDouble(index, value); }
    @Override public void bindString(int index, String value) { bind(index, value); delegate.bindString(index, value); }
    @Override public void bindBlob(int index, byte[] value) { bind(index, value); delegate.bindBlob(index, value); }
    @Override public void clearBindings() { params.clear(); delegate.clearBindings(); }
    @Override public void close() throws IOException { delegate.close(); }
}
