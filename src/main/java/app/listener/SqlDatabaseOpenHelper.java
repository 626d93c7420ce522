package app.listener;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;

/**
 * Holds an open SQLite database; its database runs statements with bound arguments
 * (PlaylistSegments kind 0 begins an exclusive transaction on it).
 */
public final class SqlDatabaseOpenHelper {
    public final Database database;

    public SqlDatabaseOpenHelper(SQLiteDatabase db) {
        this.database = new Database(db);
    }

    public static final class Database {
        private final SQLiteDatabase db;

        public Database(SQLiteDatabase db) {
            this.db = db;
        }

        public void execute(String sql, List<Object> args) {
            db.execSQL(sql, args.toArray());
        }
    }
}
