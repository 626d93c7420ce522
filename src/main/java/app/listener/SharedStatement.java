/*
 * Caches one statement compiled from createSql and lends it to one caller at a time. The first
 * caller to flip inUse gets the cached statement, which is compiled on first use. A caller that
 * arrives while it is lent gets a freshly compiled copy instead.
 */
package app.listener;

import sqlite.SqlStatement;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SharedStatement {
    public final Dispatchers database;
    public final AtomicBoolean inUse = new AtomicBoolean(false);
    public volatile SqlStatement statement;

    public SharedStatement(Dispatchers db) {
        this.database = db;
    }

    public abstract String createSql();

    // Hands out the cached statement when it is free, otherwise compiles a fresh one.
    public SqlStatement acquire() {
        database.assertNotMainThread();
        SqlStatement stmt;
        if (inUse.compareAndSet(false, true)) {
            if (statement == null) {
                String sql = createSql();
                statement = database.compileStatement(sql);
            }
            stmt = statement;
        } else {
            String sql = createSql();
            stmt = database.compileStatement(sql);
        }
        return stmt;
    }

    public void release(SqlStatement stmt) {
        // This is an identity check: only returning the cached statement frees it, so fresh copies
        // leave inUse as it is.
        if (stmt == statement) {
            inUse.set(false);
        }
    }
}
