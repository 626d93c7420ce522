// Stands in for androidx.sqlite.db.SupportSQLiteDatabase under its minified name (a3.b_2); holds
// the real database: N(sql) = execSQL(sql).
package a3;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class b_2 {
    public final SupportSQLiteDatabase real;

    public b_2(SupportSQLiteDatabase real) {
        this.real = real;
    }

    public void N(String sql) {
        real.execSQL(sql);
    }
}
