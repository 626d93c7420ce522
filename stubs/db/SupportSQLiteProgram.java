// Stands in for androidx.sqlite.db.SupportSQLiteProgram as the partial copy
// sqlite.FrameworkSQLiteProgram implements it: binds values to a compiled program's arguments.
package db;

public interface SupportSQLiteProgram {
    void bindNull(int index);

    void bindLong(int index, long value);

    void bindDouble(int index, double value);

    void bindString(int index, String value);

    void bindBlob(int index, byte[] value);

    void close();
}
