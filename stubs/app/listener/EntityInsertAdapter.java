// Stands in for Room's androidx.room.EntityInsertionAdapter under the name
// app.listener.EntityInsertAdapter: the real adapter, with bind open to the DAO that drives it.
package app.listener;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class EntityInsertAdapter<T> extends EntityInsertionAdapter<T> {
    public EntityInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public abstract void bind(SupportSQLiteStatement statement, T entity);
}
