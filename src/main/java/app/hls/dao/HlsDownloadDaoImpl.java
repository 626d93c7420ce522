/*
 * Stores DownloadInfo records in the HLSDownload table and reads them back, implementing the
 * abstract operations of HLSDownloadDao against the shared database object. Two statement
 * adapters, built once in the constructor, turn a record into 23 bound column values: one for
 * INSERT OR ABORT and one for an UPDATE keyed by uid. Writing methods open a transaction, run
 * their statement or adapter, mark success, and end the transaction in a finally block. Reading
 * methods run a SELECT, copy each cursor row into a new DownloadInfo by column name, then close
 * the cursor and release the query. Most entry points take a Continuation and hand their work to
 * CacheManager or TransactionRunner, while updateBlocking runs on the calling thread.
 */
package app.hls.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.listener.CacheEntry;
import app.listener.CacheManager;
import app.listener.Dispatchers;
import app.listener.EntityInsertAdapter;
import androidx.room.RoomSQLiteQuery;
import app.listener.TransactionRunner;

import text.Strings;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.Continuation;

import functions.Callback1;

import com.code.app.downloader.model.DownloadInfo;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

/**
 * The adapters are created once in the constructor and shared by insertAll, insert and
 * updateBlocking, while the reading methods acquire a fresh query on each call.
 */
public final class HlsDownloadDaoImpl extends HLSDownloadDao {
    /**
     * Shared database handle: it compiles statements, opens and ends transactions, and is passed
     * to CacheManager, TransactionRunner and DBUtil.
     */
    public final Dispatchers database;
    /**
     * Binds one DownloadInfo to the insert statement; insertAll acquires its statement once and
     * rebinds it for each record.
     */
    public final EntityInsertAdapter<DownloadInfo> insertAdapter;
    /**
     * Binds one DownloadInfo to the uid-keyed UPDATE; its handle method is what insert and
     * updateBlocking call.
     */
    public final CacheEntry<DownloadInfo> updateAdapter;

    /**
     * Both adapters get the same database instance that the DAO methods use for their
     * transactions.
     */
    public HlsDownloadDaoImpl(Dispatchers database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter<DownloadInfo>(database) {
            @Override
            public String createQuery() {
                // Column list order defines the placeholder indexes 1 to 23 used by bind. Adding,
                // removing or reordering a column means changing both this string and every index
                // in bind. OR ABORT makes a constraint conflict, such as an existing uid, fail the
                // statement instead of replacing the row.
                return "INSERT OR ABORT INTO `HLSDownload` (`uid`,`url`,`orig_url`,`title`,`file`,`thumbnail`,`group_uid`,`group_title`,`mime_type`,`isImage`,`isVideo`,`createdAt`,`metadata`,`downloadedBytes`,`totalSize`,`status`,`totalSegments`,`downloadedSegments`,`downloadedSegmentsFilePos`,`regionLength`,`regionStart`,`regionEnd`,`fileUri`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Binds each field at the index of its column in createQuery. Nullable String and Long
            // fields bind SQL NULL when null, so a null value is never handed to bindString or
            // bindLong. Primitive fields bind directly.
            @Override
            public void bind(SupportSQLiteStatement downloadManager2, DownloadInfo downloadInfo) {
                downloadManager2.bindLong(1, downloadInfo.uid);
                String str = downloadInfo.url;
                if (str == null) {
                    downloadManager2.bindNull(2);
                } else {
                    downloadManager2.bindString(2, str);
                }
                String str2 = downloadInfo.origUrl;
                if (str2 == null) {
                    downloadManager2.bindNull(3);
                } else {
                    downloadManager2.bindString(3, str2);
                }
                String str3 = downloadInfo.title;
                if (str3 == null) {
                    downloadManager2.bindNull(4);
                } else {
                    downloadManager2.bindString(4, str3);
                }
                String str4 = downloadInfo.file;
                if (str4 == null) {
                    downloadManager2.bindNull(5);
                } else {
                    downloadManager2.bindString(5, str4);
                }
                String str5 = downloadInfo.thumbnail;
                if (str5 == null) {
                    downloadManager2.bindNull(6);
                } else {
                    downloadManager2.bindString(6, str5);
                }
                String str6 = downloadInfo.groupUid;
                if (str6 == null) {
                    downloadManager2.bindNull(7);
                } else {
                    downloadManager2.bindString(7, str6);
                }
                String str7 = downloadInfo.groupTitle;
                if (str7 == null) {
                    downloadManager2.bindNull(8);
                } else {
                    downloadManager2.bindString(8, str7);
                }
                String str8 = downloadInfo.mimeType;
                if (str8 == null) {
                    downloadManager2.bindNull(9);
                } else {
                    downloadManager2.bindString(9, str8);
                }
                // Booleans are stored as 1 or 0; the readers turn any non-zero value back into
                // true.
                downloadManager2.bindLong(10, downloadInfo.isImage ? 1L : 0L);
                downloadManager2.bindLong(11, downloadInfo.isVideo ? 1L : 0L);
                downloadManager2.bindLong(12, downloadInfo.createdAt);
                String str9 = downloadInfo.metadata;
                if (str9 == null) {
                    downloadManager2.bindNull(13);
                } else {
                    downloadManager2.bindString(13, str9);
                }
                downloadManager2.bindLong(14, downloadInfo.downloadedBytes);
                downloadManager2.bindLong(15, downloadInfo.totalSize);
                String str10 = downloadInfo.status;
                if (str10 == null) {
                    downloadManager2.bindNull(16);
                } else {
                    downloadManager2.bindString(16, str10);
                }
                downloadManager2.bindLong(17, downloadInfo.totalSegments);
                downloadManager2.bindLong(18, downloadInfo.downloadedSegments);
                downloadManager2.bindLong(19, downloadInfo.downloadedSegmentsFilePos);
                // The three region fields are boxed Longs, so an unset region is kept as NULL
                // rather than as 0.
                Long l = downloadInfo.regionLength;
                if (l == null) {
                    downloadManager2.bindNull(20);
                } else {
                    downloadManager2.bindLong(20, l);
                }
                Long l2 = downloadInfo.regionStart;
                if (l2 == null) {
                    downloadManager2.bindNull(21);
                } else {
                    downloadManager2.bindLong(21, l2);
                }
                Long l3 = downloadInfo.regionEnd;
                if (l3 == null) {
                    downloadManager2.bindNull(22);
                } else {
                    downloadManager2.bindLong(22, l3);
                }
                String str11 = downloadInfo.fileUri;
                if (str11 == null) {
                    downloadManager2.bindNull(23);
                } else {
                    downloadManager2.bindString(23, str11);
                }
            }
        };
        new AtomicBoolean(false);
        // Update adapter; unlike the insert adapter it binds one extra parameter for the WHERE
        // clause.
        this.updateAdapter = new CacheEntry<DownloadInfo>(database) {
            @Override
            public String createQuery() {
                // SET lists the same 23 columns in the same order as the insert, so indexes 1 to
                // 23 match the insert binding, and index 24 is the uid in WHERE. Setting uid to
                // the value it is matched on leaves the key unchanged. OR ABORT fails the
                // statement on a constraint conflict.
                return "UPDATE OR ABORT `HLSDownload` SET `uid` = ?,`url` = ?,`orig_url` = ?,`title` = ?,`file` = ?,`thumbnail` = ?,`group_uid` = ?,`group_title` = ?,`mime_type` = ?,`isImage` = ?,`isVideo` = ?,`createdAt` = ?,`metadata` = ?,`downloadedBytes` = ?,`totalSize` = ?,`status` = ?,`totalSegments` = ?,`downloadedSegments` = ?,`downloadedSegmentsFilePos` = ?,`regionLength` = ?,`regionStart` = ?,`regionEnd` = ?,`fileUri` = ? WHERE `uid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement downloadManager2, DownloadInfo downloadInfo) {
                // Indexes 1 to 23 repeat the insert binding exactly, so any change to one bind
                // method must be made in the other as well.
                downloadManager2.bindLong(1, downloadInfo.uid);
                String str = downloadInfo.url;
                if (str == null) {
                    downloadManager2.bindNull(2);
                } else {
                    downloadManager2.bindString(2, str);
                }
                String str2 = downloadInfo.origUrl;
                if (str2 == null) {
                    downloadManager2.bindNull(3);
                } else {
                    downloadManager2.bindString(3, str2);
                }
                String str3 = downloadInfo.title;
                if (str3 == null) {
                    downloadManager2.bindNull(4);
                } else {
                    downloadManager2.bindString(4, str3);
                }
                String str4 = downloadInfo.file;
                if (str4 == null) {
                    downloadManager2.bindNull(5);
                } else {
                    downloadManager2.bindString(5, str4);
                }
                String str5 = downloadInfo.thumbnail;
                if (str5 == null) {
                    downloadManager2.bindNull(6);
                } else {
                    downloadManager2.bindString(6, str5);
                }
                String str6 = downloadInfo.groupUid;
                if (str6 == null) {
                    downloadManager2.bindNull(7);
                } else {
                    downloadManager2.bindString(7, str6);
                }
                String str7 = downloadInfo.groupTitle;
                if (str7 == null) {
                    downloadManager2.bindNull(8);
                } else {
                    downloadManager2.bindString(8, str7);
                }
                String str8 = downloadInfo.mimeType;
                if (str8 == null) {
                    downloadManager2.bindNull(9);
                } else {
                    downloadManager2.bindString(9, str8);
                }
                downloadManager2.bindLong(10, downloadInfo.isImage ? 1L : 0L);
                downloadManager2.bindLong(11, downloadInfo.isVideo ? 1L : 0L);
                downloadManager2.bindLong(12, downloadInfo.createdAt);
                String str9 = downloadInfo.metadata;
                if (str9 == null) {
                    downloadManager2.bindNull(13);
                } else {
                    downloadManager2.bindString(13, str9);
                }
                downloadManager2.bindLong(14, downloadInfo.downloadedBytes);
                downloadManager2.bindLong(15, downloadInfo.totalSize);
                String str10 = downloadInfo.status;
                if (str10 == null) {
                    downloadManager2.bindNull(16);
                } else {
                    downloadManager2.bindString(16, str10);
                }
                downloadManager2.bindLong(17, downloadInfo.totalSegments);
                downloadManager2.bindLong(18, downloadInfo.downloadedSegments);
                downloadManager2.bindLong(19, downloadInfo.downloadedSegmentsFilePos);
                Long l = downloadInfo.regionLength;
                if (l == null) {
                    downloadManager2.bindNull(20);
                } else {
                    downloadManager2.bindLong(20, l);
                }
                Long l2 = downloadInfo.regionStart;
                if (l2 == null) {
                    downloadManager2.bindNull(21);
                } else {
                    downloadManager2.bindLong(21, l2);
                }
                Long l3 = downloadInfo.regionEnd;
                if (l3 == null) {
                    downloadManager2.bindNull(22);
                } else {
                    downloadManager2.bindLong(22, l3);
                }
                String str11 = downloadInfo.fileUri;
                if (str11 == null) {
                    downloadManager2.bindNull(23);
                } else {
                    downloadManager2.bindString(23, str11);
                }
                // Binds the record's own uid to the WHERE clause, so the row changed is the one
                // whose key equals the object's uid; when no row has that uid, the UPDATE matches
                // nothing.
                downloadManager2.bindLong(24, downloadInfo.uid);
            }
        };
    }

    /**
     * Deletes every row whose uid is in iArr, in one transaction, inside the callable given to
     * CacheManager.performWrite.
     */
    @Override
    public Object updateStatuses(final int[] iArr, Continuation<? super Unit> continuation) {
        return CacheManager.performWrite(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // The SQL is built on each call because the placeholder count depends on the array
                // length. For example, iArr {4, 7, 9} gives DELETE FROM hlsdownload WHERE uid IN
                // (?,?,?), with 4, 7 and 9 bound at indexes 1, 2 and 3.
                StringBuilder newStringBuilder = Strings.builder("DELETE FROM hlsdownload WHERE uid IN (");
                // Writes one ? per uid, separated by commas, so the placeholder count equals
                // iArr.length and the bind loop below fills each one.
                StringUtil.appendPlaceholders(newStringBuilder, iArr.length);
                newStringBuilder.append(")");
                SupportSQLiteStatement compileStatement = HlsDownloadDaoImpl.this.database.compileStatement(newStringBuilder.toString());
                // SQLite parameter indexes start at 1, so the counter starts there and rises by
                // one per uid.
                int i = 1;
                for (int i2 : iArr) {
                    compileStatement.bindLong(i, i2);
                    i++;
                }
                // The statement is compiled and bound before assertOpen and beginTransaction; only
                // its execution runs inside the transaction.
                HlsDownloadDaoImpl.this.database.assertOpen();
                HlsDownloadDaoImpl.this.database.beginTransaction();
                try {
                    // If executeUpdateDelete throws, setTransactionSuccessful is skipped and the
                    // finally block still ends the transaction, which is then not marked
                    // successful.
                    compileStatement.executeUpdateDelete();
                    HlsDownloadDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    HlsDownloadDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Reads the row whose uid equals i. Because of LIMIT 1, the returned list holds one
     * DownloadInfo, or is empty when no row matches.
     */
    @Override
    public Object getSegmentsFor(int i, Continuation<? super List<DownloadInfo>> continuation) {
        // The query is acquired with one argument slot and bound before the callable runs; the
        // callable releases it in its finally block after reading.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM hlsdownload WHERE uid = ? LIMIT 1", 1);
        acquire.bindLong(1, i);
        // The reading runs in the callable passed to CacheManager.performRead with a new
        // CancellationSignal, so the cursor is opened only when that callable is invoked.
        return CacheManager.performRead(this.database, false, new CancellationSignal(), new Callable<List<DownloadInfo>>() {
            @Override // java.util.concurrent.Callable
            public List<DownloadInfo> call() throws Exception {
                // Runs the bound query on the shared database and returns a cursor over the
                // matching rows.
                Cursor query = DBUtil.query(HlsDownloadDaoImpl.this.database, acquire, false, null);
                try {
                    // Columns are looked up by name, so the mapping does not depend on the column
                    // order that SELECT * returns.
                    int columnIndex = CursorUtil.getColumnIndex(query, "uid");
                    int columnIndex2 = CursorUtil.getColumnIndex(query, "url");
                    int columnIndex3 = CursorUtil.getColumnIndex(query, "orig_url");
                    int columnIndex4 = CursorUtil.getColumnIndex(query, "title");
                    int columnIndex5 = CursorUtil.getColumnIndex(query, "file");
                    int columnIndex6 = CursorUtil.getColumnIndex(query, "thumbnail");
                    int columnIndex7 = CursorUtil.getColumnIndex(query, "group_uid");
                    int columnIndex8 = CursorUtil.getColumnIndex(query, "group_title");
                    int columnIndex9 = CursorUtil.getColumnIndex(query, "mime_type");
                    int columnIndex10 = CursorUtil.getColumnIndex(query, "isImage");
                    int columnIndex11 = CursorUtil.getColumnIndex(query, "isVideo");
                    int columnIndex12 = CursorUtil.getColumnIndex(query, "createdAt");
                    int columnIndex13 = CursorUtil.getColumnIndex(query, "metadata");
                    int columnIndex14 = CursorUtil.getColumnIndex(query, "downloadedBytes");
                    int columnIndex15 = CursorUtil.getColumnIndex(query, "totalSize");
                    int columnIndex16 = CursorUtil.getColumnIndex(query, "status");
                    int columnIndex17 = CursorUtil.getColumnIndex(query, "totalSegments");
                    int columnIndex18 = CursorUtil.getColumnIndex(query, "downloadedSegments");
                    int columnIndex19 = CursorUtil.getColumnIndex(query, "downloadedSegmentsFilePos");
                    int columnIndex20 = CursorUtil.getColumnIndex(query, "regionLength");
                    int columnIndex21 = CursorUtil.getColumnIndex(query, "regionStart");
                    int columnIndex22 = CursorUtil.getColumnIndex(query, "regionEnd");
                    int columnIndex23 = CursorUtil.getColumnIndex(query, "fileUri");
                    // Capacity is the cursor's row count, which LIMIT 1 keeps at 0 or 1.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // Nullable columns are checked with isNull first so that a NULL becomes a
                        // Java null. Primitive fields such as uid, createdAt, the byte counts and
                        // the segment counts are read directly.
                        int i2 = query.getInt(columnIndex);
                        String string = query.isNull(columnIndex2) ? null : query.getString(columnIndex2);
                        String string2 = query.isNull(columnIndex3) ? null : query.getString(columnIndex3);
                        String string3 = query.isNull(columnIndex4) ? null : query.getString(columnIndex4);
                        String string4 = query.isNull(columnIndex5) ? null : query.getString(columnIndex5);
                        String string5 = query.isNull(columnIndex6) ? null : query.getString(columnIndex6);
                        String string6 = query.isNull(columnIndex7) ? null : query.getString(columnIndex7);
                        String string7 = query.isNull(columnIndex8) ? null : query.getString(columnIndex8);
                        String string8 = query.isNull(columnIndex9) ? null : query.getString(columnIndex9);
                        // isImage and isVideo are true for any non-zero stored value, matching the
                        // 1 or 0 written by the adapters.
                        boolean z = query.getInt(columnIndex10) != 0;
                        boolean z2 = query.getInt(columnIndex11) != 0;
                        long j = query.getLong(columnIndex12);
                        String string9 = query.isNull(columnIndex13) ? null : query.getString(columnIndex13);
                        long j2 = query.getLong(columnIndex14);
                        long j3 = query.getLong(columnIndex15);
                        String string10 = query.isNull(columnIndex16) ? null : query.getString(columnIndex16);
                        int i3 = query.getInt(columnIndex17);
                        int i4 = query.getInt(columnIndex18);
                        long j4 = query.getLong(columnIndex19);
                        // Region values are boxed only when present, so a NULL stays null instead
                        // of becoming 0.
                        Long valueOf = query.isNull(columnIndex20) ? null : Long.valueOf(query.getLong(columnIndex20));
                        Long valueOf2 = query.isNull(columnIndex21) ? null : Long.valueOf(query.getLong(columnIndex21));
                        Long valueOf3 = query.isNull(columnIndex22) ? null : Long.valueOf(query.getLong(columnIndex22));
                        String str = query.isNull(columnIndex23) ? null : query.getString(columnIndex23);
                        // Constructor arguments follow the same order as the table columns, from
                        // uid through fileUri.
                        arrayList.add(new DownloadInfo(i2, string, string2, string3, string4, string5, string6, string7, string8, z, z2, j, string9, j2, j3, string10, i3, i4, j4, valueOf, valueOf2, valueOf3, str));
                    }
                    return arrayList;
                } finally {
                    // Closing the cursor and releasing the query happen even when reading a row
                    // throws.
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    /**
     * Reads every row of the table in cursor order, mapped column by column as in getSegmentsFor;
     * an empty table gives an empty list.
     */
    @Override
    public Object getAll(Continuation<? super List<DownloadInfo>> continuation) {
        // No arguments are bound, so the query is acquired with zero slots.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM hlsdownload", 0);
        return CacheManager.performRead(this.database, false, new CancellationSignal(), new Callable<List<DownloadInfo>>() {
            @Override // java.util.concurrent.Callable
            public List<DownloadInfo> call() throws Exception {
                String str;
                String str2;
                Cursor query = DBUtil.query(HlsDownloadDaoImpl.this.database, acquire, false, null);
                try {
                    int columnIndex = CursorUtil.getColumnIndex(query, "uid");
                    int columnIndex2 = CursorUtil.getColumnIndex(query, "url");
                    int columnIndex3 = CursorUtil.getColumnIndex(query, "orig_url");
                    int columnIndex4 = CursorUtil.getColumnIndex(query, "title");
                    int columnIndex5 = CursorUtil.getColumnIndex(query, "file");
                    int columnIndex6 = CursorUtil.getColumnIndex(query, "thumbnail");
                    int columnIndex7 = CursorUtil.getColumnIndex(query, "group_uid");
                    int columnIndex8 = CursorUtil.getColumnIndex(query, "group_title");
                    int columnIndex9 = CursorUtil.getColumnIndex(query, "mime_type");
                    int columnIndex10 = CursorUtil.getColumnIndex(query, "isImage");
                    int columnIndex11 = CursorUtil.getColumnIndex(query, "isVideo");
                    int columnIndex12 = CursorUtil.getColumnIndex(query, "createdAt");
                    int columnIndex13 = CursorUtil.getColumnIndex(query, "metadata");
                    int columnIndex14 = CursorUtil.getColumnIndex(query, "downloadedBytes");
                    int columnIndex15 = CursorUtil.getColumnIndex(query, "totalSize");
                    int columnIndex16 = CursorUtil.getColumnIndex(query, "status");
                    int columnIndex17 = CursorUtil.getColumnIndex(query, "totalSegments");
                    int columnIndex18 = CursorUtil.getColumnIndex(query, "downloadedSegments");
                    int columnIndex19 = CursorUtil.getColumnIndex(query, "downloadedSegmentsFilePos");
                    int columnIndex20 = CursorUtil.getColumnIndex(query, "regionLength");
                    int columnIndex21 = CursorUtil.getColumnIndex(query, "regionStart");
                    int columnIndex22 = CursorUtil.getColumnIndex(query, "regionEnd");
                    int columnIndex23 = CursorUtil.getColumnIndex(query, "fileUri");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        int i = query.getInt(columnIndex);
                        String string = query.isNull(columnIndex2) ? null : query.getString(columnIndex2);
                        String string2 = query.isNull(columnIndex3) ? null : query.getString(columnIndex3);
                        String string3 = query.isNull(columnIndex4) ? null : query.getString(columnIndex4);
                        String string4 = query.isNull(columnIndex5) ? null : query.getString(columnIndex5);
                        String string5 = query.isNull(columnIndex6) ? null : query.getString(columnIndex6);
                        String string6 = query.isNull(columnIndex7) ? null : query.getString(columnIndex7);
                        String string7 = query.isNull(columnIndex8) ? null : query.getString(columnIndex8);
                        String string8 = query.isNull(columnIndex9) ? null : query.getString(columnIndex9);
                        boolean z = query.getInt(columnIndex10) != 0;
                        boolean z2 = query.getInt(columnIndex11) != 0;
                        long j = query.getLong(columnIndex12);
                        String string9 = query.isNull(columnIndex13) ? null : query.getString(columnIndex13);
                        long j2 = query.getLong(columnIndex14);
                        long j3 = query.getLong(columnIndex15);
                        String string10 = query.isNull(columnIndex16) ? null : query.getString(columnIndex16);
                        int i2 = query.getInt(columnIndex17);
                        int i3 = query.getInt(columnIndex18);
                        long j4 = query.getLong(columnIndex19);
                        Long valueOf = query.isNull(columnIndex20) ? null : Long.valueOf(query.getLong(columnIndex20));
                        Long valueOf2 = query.isNull(columnIndex21) ? null : Long.valueOf(query.getLong(columnIndex21));
                        Long valueOf3 = query.isNull(columnIndex22) ? null : Long.valueOf(query.getLong(columnIndex22));
                        // fileUri passes through str into str2; either way, the value used is null
                        // for a NULL column and the stored string otherwise.
                        if (query.isNull(columnIndex23)) {
                            str = null;
                            str2 = str;
                        } else {
                            str = query.getString(columnIndex23);
                            str2 = str;
                        }
                        // Each row becomes a new DownloadInfo, appended in the order the cursor
                        // returns rows.
                        arrayList.add(new DownloadInfo(i, string, string2, string3, string4, string5, string6, string7, string8, z, z2, j, string9, j2, j3, string10, i2, i3, j4, valueOf, valueOf2, valueOf3, str2));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    /**
     * Inserts each record of downloadInfoArr in one transaction through the insert adapter; with
     * an empty array, the transaction is marked successful with no rows written.
     */
    @Override
    public Object insertAll(final DownloadInfo[] downloadInfoArr, Continuation continuation) {
        return CacheManager.performWrite(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // assertOpen is called before beginTransaction, so that check comes before any
                // transaction is started.
                HlsDownloadDaoImpl.this.database.assertOpen();
                HlsDownloadDaoImpl.this.database.beginTransaction();
                try {
                    EntityInsertAdapter<DownloadInfo> adapter = HlsDownloadDaoImpl.this.insertAdapter;
                    // One compiled statement is acquired for the whole batch and rebound for each
                    // record, rather than compiled per row.
                    SupportSQLiteStatement statement = adapter.acquire();
                    try {
                        for (DownloadInfo downloadInfo : downloadInfoArr) {
                            adapter.bind(statement, downloadInfo);
                            // Under OR ABORT, a conflict on a row throws from executeInsert and
                            // leaves the loop. The inner finally releases the statement, and the
                            // outer one ends the transaction without it being marked successful.
                            statement.executeInsert();
                        }
                    } finally {
                        // The statement goes back to the adapter whether or not an insert failed,
                        // and before the transaction is ended.
                        adapter.release(statement);
                    }
                    // Success is marked only after every record in the array has been inserted
                    // without an exception.
                    HlsDownloadDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    HlsDownloadDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Runs the base class's insertOrUpdate inside TransactionRunner.run. It passes the
     * continuation the runner supplies to the callback, not the caller's continuation.
     */
    @Override
    public Object insertOrUpdate(final DownloadInfo[] downloadInfoArr, Continuation continuation) {
        return TransactionRunner.run(this.database, new Callback1() {
            @Override
            public final Object invoke(Object obj) {
                HlsDownloadDaoImpl hlsDownloadDaoImpl = HlsDownloadDaoImpl.this;
                return HlsDownloadDaoImpl.super.insertOrUpdate(downloadInfoArr, (Continuation) obj);
            }
        }, continuation);
    }

    /**
     * Passes the whole array to the update adapter's handle in one transaction. That adapter's
     * statement is the uid-keyed UPDATE, so records are matched to rows by uid rather than
     * inserted.
     */
    @Override
    public Object insert(final DownloadInfo[] downloadInfoArr, Continuation continuation) {
        return CacheManager.performWrite(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                HlsDownloadDaoImpl.this.database.assertOpen();
                HlsDownloadDaoImpl.this.database.beginTransaction();
                try {
                    // If handle throws, setTransactionSuccessful is skipped and the finally block
                    // ends the transaction unmarked.
                    HlsDownloadDaoImpl.this.updateAdapter.handle(downloadInfoArr);
                    HlsDownloadDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    HlsDownloadDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Synchronous counterpart of insert: it uses the same update adapter and transaction steps,
     * runs on the calling thread and takes no Continuation.
     */
    @Override
    public void updateBlocking(DownloadInfo... downloadInfoArr) {
        // Checked before assertOpen and beginTransaction, so no transaction is begun when this
        // assertion fails.
        this.database.assertNotSuspendingTransaction();
        this.database.assertOpen();
        this.database.beginTransaction();
        try {
            this.updateAdapter.handle(downloadInfoArr);
            this.database.setTransactionSuccessful();
        } finally {
            // Ends the transaction even when handle throws; success is marked only after handle
            // returns.
            this.database.endTransaction();
        }
    }
}
