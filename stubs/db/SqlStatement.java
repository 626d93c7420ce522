// Stands in for androidx.sqlite.db.SupportSQLiteStatement as the partial copy
// sqlite.FrameworkSQLiteStatement implements it.
package db;

public interface SqlStatement extends SupportSQLiteProgram {
    long executeInsert();

    int executeUpdateDelete();
}
