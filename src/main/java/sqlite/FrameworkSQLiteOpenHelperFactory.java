/*
 * Builds a new FrameworkSQLiteOpenHelper for each configuration, passing its context, name,
 * callback and no-backup flag straight through; the factory itself keeps no state.
 */
package sqlite;

import db.SupportSQLiteOpenHelper;

public final class FrameworkSQLiteOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
    @Override public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return new FrameworkSQLiteOpenHelper(configuration.context,
                configuration.name, configuration.callback, configuration.useNoBackupDirectory);
    }
}
