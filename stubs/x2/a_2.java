// Stands in for Room's androidx.room.migration.Migration under its minified name (x2.a_2); a real
// Migration whose migrate(db) hands the database on to a(db) as an a3.b_2.
package x2;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class a_2 extends Migration {
    public a_2(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    public abstract void a(a3.b_2 database);

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        a(new a3.b_2(database));
    }
}
