// Stands in for androidx.room.RoomDatabase under the name app.listener.Dispatchers: the real
// RoomDatabase, whose compileStatement gives the statement as a sqlite.SqlStatement.
package app.listener;

import androidx.room.RoomDatabase;
import sqlite.SqlStatement;

public abstract class Dispatchers extends RoomDatabase {
    @Override
    public SqlStatement compileStatement(String sql) {
        return SqlStatement.of(super.compileStatement(sql));
    }
}
