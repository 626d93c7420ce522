// Stands in for androidx.sqlite.db.SupportSQLiteDatabase under the name sqlite.Database: the real
// interface, with execute(sql[, args]) = execSQL(sql[, args]), queryDetails = getAttachedDbs and
// queryStatus = isDatabaseIntegrityOk (the names app.listener's mappers call them by).
package sqlite;

public interface Database extends androidx.sqlite.db.SupportSQLiteDatabase {
    default void execute(String sql) {
        execSQL(sql);
    }

    default void execute(String sql, Object[] args) {
        execSQL(sql, args);
    }

    default Object queryDetails() {
        return getAttachedDbs();
    }

    default boolean queryStatus() {
        return isDatabaseIntegrityOk();
    }
}
