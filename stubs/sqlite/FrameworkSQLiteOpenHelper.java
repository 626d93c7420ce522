// Stands in for androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper as the copy
// sqlite.FrameworkSQLiteOpenHelperFactory creates it: keeps the configuration it is made from.
package sqlite;

import android.content.Context;

import db.SupportSQLiteOpenHelper;

final class FrameworkSQLiteOpenHelper implements SupportSQLiteOpenHelper {
    final Context context;
    final String name;
    final Callback callback;
    final boolean useNoBackupDirectory;

    FrameworkSQLiteOpenHelper(Context context, String name, Callback callback, boolean useNoBackupDirectory) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
    }
}
