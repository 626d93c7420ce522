// Stands in for androidx.sqlite.db.SupportSQLiteQuery as sqlite.FrameworkSQLiteDatabase queries
// with it: the SQL and a way to bind its arguments to a program.
package db;

public interface SupportSQLiteQuery {
    String getSql();

    void bindTo(SupportSQLiteProgram statement);
}
