// Stands in for androidx.sqlite.db.SupportSQLiteProgram under the name sqlite.Program (the real
// interface; ListHolder implements it).
package sqlite;

public interface Program extends androidx.sqlite.db.SupportSQLiteProgram {
}
