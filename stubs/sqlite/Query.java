// Stands in for androidx.sqlite.db.SupportSQLiteQuery under the name sqlite.Query (the real interface).
package sqlite;

public interface Query extends androidx.sqlite.db.SupportSQLiteQuery {
}
