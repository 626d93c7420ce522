// Stands in for androidx.sqlite.db.SupportSQLiteOpenHelper as sqlite.FrameworkSQLiteOpenHelperFactory
// names it: a factory that makes a helper from a configuration (context, name, callback, backup flag).
package db;

import android.content.Context;

public interface SupportSQLiteOpenHelper {

    interface Factory {
        SupportSQLiteOpenHelper create(Configuration configuration);
    }

    abstract class Callback {
    }

    final class Configuration {
        public final Context context;
        public final String name;
        public final Callback callback;
        public final boolean useNoBackupDirectory;

        public Configuration(Context context, String name, Callback callback, boolean useNoBackupDirectory) {
            this.context = context;
            this.name = name;
            this.callback = callback;
            this.useNoBackupDirectory = useNoBackupDirectory;
        }
    }
}
