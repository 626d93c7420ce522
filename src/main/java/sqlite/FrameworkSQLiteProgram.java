/*
 * Forwards each bind and close call unchanged to the wrapped SQLiteProgram. The query and
 * statement wrappers in this package use it so that bindTo can write arguments into a framework
 * query or statement. Bind indices follow SQLite and start at 1.
 */
package sqlite;

import db.SupportSQLiteProgram;

import android.database.sqlite.SQLiteProgram;

/**
 * Delegates all calls to an implementation of {@link SQLiteProgram}.
 */
public class FrameworkSQLiteProgram implements SupportSQLiteProgram {
    public final SQLiteProgram program;

    public FrameworkSQLiteProgram(SQLiteProgram program) {
        this.program = program;
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        program.bindBlob(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        program.bindString(index, value);
    }

    @Override
    public void bindNull(int index) {
        program.bindNull(index);
    }

    @Override
    public void close() {
        // Closing releases the wrapped program, so later binds through this wrapper fail in the
        // framework.
        program.close();
    }

    @Override
    public void bindDouble(int index, double value) {
        program.bindDouble(index, value);
    }

    @Override
    public void bindLong(int index, long value) {
        program.bindLong(index, value);
    }
}
