/*
 * Inserts one value, an array or any Iterable through a single acquired statement. It rebinds the
 * statement for each value and sums the counts that executeUpdateDelete returns.
 */
package app.listener;

import sqlite.SqlStatement;

import java.util.Iterator;

public abstract class SharedInsertStatement<T> extends SharedStatement {

    public SharedInsertStatement(Dispatchers db) {
        super(db);
    }

    public abstract void bind(SqlStatement stmt, T value);

    public final int insert(T value) {
        SqlStatement stmt = acquire();
        try {
            bind(stmt, value);
            return stmt.executeUpdateDelete();
        } finally {
            release(stmt);
        }
    }

    public final int insertArray(T[] values) {
        // Starts at 0, so an empty array returns 0 without executing anything; three values that
        // each affect one row return 3.
        int result = 0;
        SqlStatement stmt = acquire();
        try {
            for (T value : values) {
                bind(stmt, value);
                result += stmt.executeUpdateDelete();
            }
            return result;
        } finally {
            release(stmt);
        }
    }

    public final int insertAll(Iterable<? extends T> values) {
        int result = 0;
        SqlStatement stmt = acquire();
        try {
            Iterator<? extends T> iterator = values.iterator();
            while (iterator.hasNext()) {
                bind(stmt, iterator.next());
                result += stmt.executeUpdateDelete();
            }
            return result;
        } finally {
            release(stmt);
        }
    }
}
