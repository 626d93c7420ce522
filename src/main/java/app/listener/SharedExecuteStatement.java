/*
 * Executes a statement once per value: it acquires a shared statement, lets the subclass bind the
 * value, executes it, and releases it in finally so the statement is freed even when binding or
 * execution throws.
 */
package app.listener;

import sqlite.SqlStatement;

public abstract class SharedExecuteStatement<T> extends SharedStatement {

    public SharedExecuteStatement(Dispatchers db) {
        super(db);
    }

    public abstract void bind(SqlStatement stmt, T value);

    public final void execute(T value) {
        SqlStatement stmt = acquire();
        try {
            bind(stmt, value);
            stmt.execute();
        } finally {
            release(stmt);
        }
    }
}
