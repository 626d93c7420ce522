/*
 * Adds insert and update/delete execution on top of the inherited bind methods. The same
 * SQLiteStatement is both the parent's program and this field, so binds and executions act on one
 * compiled statement.
 */
package sqlite;

import db.SqlStatement;

import android.database.sqlite.SQLiteStatement;

/**
 * Delegates all calls to an implementation of {@link SQLiteStatement}.
 */
public class FrameworkSQLiteStatement extends FrameworkSQLiteProgram implements SqlStatement {
    public final SQLiteStatement statement;

    public FrameworkSQLiteStatement(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    @Override
    public long executeInsert() {
        // The framework returns the new row ID, or -1 if the insert failed.
        return statement.executeInsert();
    }

    @Override
    public int executeUpdateDelete() {
        // Returns the number of rows the framework reports as changed.
        return statement.executeUpdateDelete();
    }
}
