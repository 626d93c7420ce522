/*
 * Room database implementation with a single HLSDownload table. createOpenHelper wraps a schema
 * delegate for version 4 in a RoomOpenHelper and builds the SQLite helper through the configured
 * factory. The delegate creates, drops and validates the table and records its identity hash. When
 * the database opens, the delegate stores it and starts invalidation tracking before the
 * registered callbacks run. downloadDao lazily creates one HlsDownloadDaoImpl, shared across
 * threads.
 */
package com.code.app.downloader.hls.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.hls.dao.HLSDownloadDao;
import app.hls.dao.HlsDownloadDaoImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class HLSDatabase_Impl extends HLSDatabase {
    /**
     * Volatile, so the unlocked read in downloadDao sees a fully constructed instance published by
     * another thread.
     */
    public volatile HLSDownloadDao downloadDao;

    @Override
    public InvalidationTracker createInvalidationTracker() {
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        // Only HLSDownload is tracked for invalidation; the maps are empty, so there are no shadow
        // or view tables.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "HLSDownload");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        SupportSQLiteOpenHelper openHelper;
        // 4 is the schema version handed to the helper.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(4) {
            @Override
            public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The column names, types and NOT NULL flags here must match the map in
                // onValidateSchema exactly, or validation reports a mismatch. uid is the sole
                // primary key.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `HLSDownload` (`uid` INTEGER NOT NULL, `url` TEXT NOT NULL, `orig_url` TEXT NOT NULL, `title` TEXT NOT NULL, `file` TEXT NOT NULL, `thumbnail` TEXT, `group_uid` TEXT, `group_title` TEXT, `mime_type` TEXT, `isImage` INTEGER NOT NULL, `isVideo` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `metadata` TEXT, `downloadedBytes` INTEGER NOT NULL, `totalSize` INTEGER NOT NULL, `status` TEXT NOT NULL, `totalSegments` INTEGER NOT NULL, `downloadedSegments` INTEGER NOT NULL, `downloadedSegmentsFilePos` INTEGER NOT NULL, `regionLength` INTEGER, `regionStart` INTEGER, `regionEnd` INTEGER, `fileUri` TEXT, PRIMARY KEY(`uid`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 stores the identity hash, the same string passed to RoomOpenHelper below,
                // which compares it with this row when the database is opened.
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ae2bb6d1b2f6d1bffd19f8527e356683')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `HLSDownload`");
                // Each registered callback is only null-checked here; no callback method is
                // called.
                List list = HLSDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull((RoomDatabase.Callback) HLSDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                List list = HLSDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Objects.requireNonNull((RoomDatabase.Callback) HLSDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The database is stored and invalidation tracking is set up before the user
                // onOpen callbacks run, so those callbacks get a database that is already wired
                // in.
                HLSDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
                HLSDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                List list = HLSDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) HLSDatabase_Impl.this.mCallbacks.get(i)).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // FTS sync triggers are dropped before the migration steps run.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Capacity 23 matches the 23 columns of the table.
                HashMap hashMap = new HashMap(23);
                // The arguments are name, type, notNull, primary-key position, default value and
                // origin. Only uid has position 1; every other column has 0.
                hashMap.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
                hashMap.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
                hashMap.put("orig_url", new TableInfo.Column("orig_url", "TEXT", true, 0, null, 1));
                hashMap.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                hashMap.put("file", new TableInfo.Column("file", "TEXT", true, 0, null, 1));
                hashMap.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, 1));
                hashMap.put("group_uid", new TableInfo.Column("group_uid", "TEXT", false, 0, null, 1));
                hashMap.put("group_title", new TableInfo.Column("group_title", "TEXT", false, 0, null, 1));
                hashMap.put("mime_type", new TableInfo.Column("mime_type", "TEXT", false, 0, null, 1));
                hashMap.put("isImage", new TableInfo.Column("isImage", "INTEGER", true, 0, null, 1));
                hashMap.put("isVideo", new TableInfo.Column("isVideo", "INTEGER", true, 0, null, 1));
                hashMap.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
                hashMap.put("metadata", new TableInfo.Column("metadata", "TEXT", false, 0, null, 1));
                hashMap.put("downloadedBytes", new TableInfo.Column("downloadedBytes", "INTEGER", true, 0, null, 1));
                hashMap.put("totalSize", new TableInfo.Column("totalSize", "INTEGER", true, 0, null, 1));
                hashMap.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
                hashMap.put("totalSegments", new TableInfo.Column("totalSegments", "INTEGER", true, 0, null, 1));
                hashMap.put("downloadedSegments", new TableInfo.Column("downloadedSegments", "INTEGER", true, 0, null, 1));
                hashMap.put("downloadedSegmentsFilePos", new TableInfo.Column("downloadedSegmentsFilePos", "INTEGER", true, 0, null, 1));
                hashMap.put("regionLength", new TableInfo.Column("regionLength", "INTEGER", false, 0, null, 1));
                hashMap.put("regionStart", new TableInfo.Column("regionStart", "INTEGER", false, 0, null, 1));
                hashMap.put("regionEnd", new TableInfo.Column("regionEnd", "INTEGER", false, 0, null, 1));
                hashMap.put("fileUri", new TableInfo.Column("fileUri", "TEXT", false, 0, null, 1));
                // The expected table has no foreign keys and no indices, so an existing table
                // carrying either also fails the comparison.
                TableInfo expected = new TableInfo("HLSDownload", hashMap, new HashSet(0), new HashSet(0));
                TableInfo existing = TableInfo.read(supportSQLiteDatabase, "HLSDownload");
                // Any difference in columns, types, nullability or key between the expected and
                // found table fails validation, with a message that prints both descriptions.
                if (!expected.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(false, "HLSDownload(com.code.app.downloader.hls.db.entity.HLSDownload).\n Expected:\n" + expected + "\n Found:\n" + existing);
                }
                return new RoomOpenHelper.ValidationResult(true, (String) null);
            }
        }, "ae2bb6d1b2f6d1bffd19f8527e356683", "2e7252fb75752518a4111beea9c7d5b4");
        Context context = databaseConfiguration.context;
        String name = databaseConfiguration.name;
        // A configuration without a context fails at once with IllegalArgumentException; no helper
        // is created.
        if (context != null) {
            SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(roomOpenHelper).build();
            openHelper = databaseConfiguration.sqliteOpenHelperFactory.create(configuration);
        } else {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        return openHelper;
    }

    @Override
    public void clearAllTables() {
        // Throws if called on the main thread, because the delete and the VACUUM below block.
        super.assertNotMainThread();
        SupportSQLiteDatabase database = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete runs in a transaction. endTransaction in the finally block closes it even
            // when execSQL throws, and the delete is rolled back in that case.
            super.beginTransaction();
            database.execSQL("DELETE FROM `HLSDownload`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The WAL checkpoint writes the log back into the main file first. VACUUM then runs
            // only when no transaction is open on this connection, since SQLite rejects VACUUM
            // inside a transaction.
            database.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!database.inTransaction()) {
                database.execSQL("VACUUM");
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // The DAO needs no type converters, hence the empty list.
        hashMap.put(HLSDownloadDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public HLSDownloadDao downloadDao() {
        HLSDownloadDao hLSDownloadDao;
        // Fast path with no lock once the DAO exists.
        if (this.downloadDao != null) {
            return this.downloadDao;
        }
        synchronized (this) {
            // Rechecked under the lock, so when two threads race past the first check, only one
            // creates the DAO and both return it.
            if (this.downloadDao == null) {
                this.downloadDao = new HlsDownloadDaoImpl(this);
            }
            hLSDownloadDao = this.downloadDao;
        }
        return hLSDownloadDao;
    }
}
