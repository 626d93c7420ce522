// Stands in for Room's androidx.room.EntityDeletionOrUpdateAdapter under the name
// app.listener.CacheEntry: the real adapter; handle(array) = handleMultiple(array).
package app.listener;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class CacheEntry<T> extends EntityDeletionOrUpdateAdapter<T> {
    public CacheEntry(RoomDatabase database) {
        super(database);
    }

    @Override
    public abstract void bind(SupportSQLiteStatement statement, T entity);

    public final int handle(T[] entities) {
        return handleMultiple(entities);
    }
}
