// Stands in for androidx.sqlite.db.SupportSQLiteStatement under the name sqlite.SqlStatement: the
// real interface; of(statement) gives a SqlStatement view of a real statement.
package sqlite;

import androidx.sqlite.db.SupportSQLiteStatement;
import java.io.IOException;

/**
 * Wraps a real SupportSQLiteStatement so it can be used as a SqlStatement: of() returns the
 * statement itself when it already is one, else an adapter that forwards each call.
 */
public interface SqlStatement extends SupportSQLiteStatement {

    static SqlStatement of(SupportSQLiteStatement real) {
        if (real instanceof SqlStatement) return (SqlStatement) real;
        return new SqlStatement() {
            @Override public void execute() { real.execute(); }
            @Override public int executeUpdateDelete() { return real.executeUpdateDelete(); }
            @Override public long executeInsert() { return real.executeInsert(); }
            @Override public long simpleQueryForLong() { return real.simpleQueryForLong(); }
            @Override public String simpleQueryForString() { return real.simpleQueryForString(); }
            @Override public void bindNull(int index) { real.bindNull(index); }
            @Override public void bindLong(int index, long value) { real.bindLong(index, value); }
            @Override public void bindDouble(int index, double value) { real.bindDouble(index, value); }
            @Override public void bindString(int index, String value) { real.bindString(index, value); }
            @Override public void bindBlob(int index, byte[] value) { real.bindBlob(index, value); }
            @Override public void clearBindings() { real.clearBindings(); }
            @Override public void close() throws IOException { real.close(); }
        };
    }
}
