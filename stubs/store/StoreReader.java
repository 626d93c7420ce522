// Stands in for Google's datatransport SchemaManager (com.google.android.datatransport.runtime.
// scheduling.persistence, not on Maven Central) under the name store.StoreReader: holds the context,
// the event database's name and schema version it is given; opens no database.
package store;

import android.content.Context;

public class StoreReader {
    public final Context context;
    public final String databaseName;
    public final int schemaVersion;

    public StoreReader(Context context, String databaseName, int schemaVersion) {
        this.context = context;
        this.databaseName = databaseName;
        this.schemaVersion = schemaVersion;
    }
}
