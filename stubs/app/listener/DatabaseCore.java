// app.listener.DatabaseCore: Room's RoomDatabase under the name StateHolder uses; QueryListener is its
// QueryCallback (told each statement's SQL and arguments).
package app.listener;

public final class DatabaseCore {
    public interface QueryListener extends androidx.room.RoomDatabase.QueryCallback {
    }
}
