// Stands in for androidx.room.RoomDatabase under the name app.listener.Dispatchers: the real
// RoomDatabase, whose compileStatement gives the statement as a sqlite.SqlStatement; assertOpen
// (Room's check that the database is open) throws when it is closed.
package app.listener;

import androidx.room.RoomDatabase;
import sqlite.SqlStatement;

public abstract class Dispatchers extends RoomDatabase {
    @Override
    public SqlStatement compileStatement(String sql) {
        return SqlStatement.of(super.compileStatement(sql));
    }

    public void assertOpen() {
        if (!isOpen()) throw new IllegalStateException("Cannot perform this operation because the connection pool has been closed.");
    }
}
