// Stands in for androidx.sqlite.db.SupportSQLiteDatabase under the name sqlite.Database: the real
// interface, with execute(sql) = execSQL(sql).
package sqlite;

public interface Database extends androidx.sqlite.db.SupportSQLiteDatabase {
    default void execute(String sql) {
        execSQL(sql);
    }
}
