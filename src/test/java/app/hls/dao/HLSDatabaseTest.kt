/*
 * Every database comes from open, which registers the three migrations. The first test fills a
 * fresh database through the DAO. The second writes a version-1 file with plain SQLite, and Room
 * migrates that file when the DAO first uses it. Both tests run inside runBlocking and close the
 * database when done.
 */
package app.hls.dao

import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import app.downloader.hls.Migration1To2
import app.downloader.hls.Migration2To3
import app.downloader.hls.Migration3To4
import com.code.app.downloader.hls.db.HLSDatabase
import com.code.app.downloader.model.DownloadInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The HLS downloads' state in Room: insertOrUpdate inserts new rows and overwrites known ones,
 * updateStatuses deletes by id, and a version-1 database is carried to version 4 by the app's
 * migrations and passes the schema check of HLSDatabase_Impl.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HLSDatabaseTest {
    private val context: android.content.Context = RuntimeEnvironment.getApplication()

    /**
     * Every row built here has its last four arguments null, and createdAt is 1000 + uid. The null
     * regionStart read back for row 2 relies on this.
     */
    private fun info(uid: Int, status: String) = DownloadInfo(
        uid, "http://127.0.0.1/$uid.m3u8", "http://127.0.0.1/$uid.m3u8", "t$uid", "/tmp/$uid.ts", null, null, null,
        "video/mp2t", false, true, 1000L + uid, null, 0L, 0L, status, 0, 0, 0L, null, null, null, null
    )

    /**
     * Room offers no fallback for a missing migration, so opening the version-1 file needs all
     * three steps from 1 to 4.
     */
    private fun open(name: String): HLSDatabase =
        Room.databaseBuilder(context, HLSDatabase::class.java, name)
            .addMigrations(Migration1To2(), Migration2To3(), Migration3To4())
            .build()

    @Test
    fun insertOrUpdateInsertsNewRowsAndOverwritesKnownOnesAndUpdateStatusesDeletes() = runBlocking {
        val db = open("dao-test")
        val dao = db.downloadDao()
        // Rows 1 and 2 go in as QUEUED.
        dao.insertOrUpdate(info(1, "QUEUED"), info(2, "QUEUED"))
        val changed = info(1, "COMPLETED").apply { regionStart = 4000L; fileUri = "file:///tmp/1.ts" }
        // This call overwrites row 1 and inserts row 3 in one go.
        dao.insertOrUpdate(changed, info(3, "ERROR"))

        val rows = dao.getAll().associateBy { it.uid }
        assertEquals(setOf(1, 2, 3), rows.keys)
        assertEquals("COMPLETED", rows[1]!!.status)
        assertEquals(4000L, rows[1]!!.regionStart)
        assertEquals("file:///tmp/1.ts", rows[1]!!.fileUri)
        assertNull(rows[2]!!.regionStart)

        // Despite its name, updateStatuses deletes rows 1 and 3, which leaves only row 2.
        dao.updateStatuses(intArrayOf(1, 3))
        assertEquals(listOf(2), dao.getAll().map { it.uid })
        db.close()
    }

    @Test
    fun versionOneDatabaseIsMigratedToVersionFourKeepingItsRows() = runBlocking {
        // getDatabasePath gives the file that Room opens under the same name. mkdirs creates the
        // databases folder if it doesn't exist yet.
        val file = context.getDatabasePath("hls-v1")
        file.parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(file, null).use { old ->
            old.execSQL("CREATE TABLE `HLSDownload` (`uid` INTEGER NOT NULL, `url` TEXT NOT NULL, `orig_url` TEXT NOT NULL, `title` TEXT NOT NULL, `file` TEXT NOT NULL, `thumbnail` TEXT, `group_uid` TEXT, `group_title` TEXT, `mime_type` TEXT, `isImage` INTEGER NOT NULL, `isVideo` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `metadata` TEXT, `downloadedBytes` INTEGER NOT NULL, `totalSize` INTEGER NOT NULL, `status` TEXT NOT NULL, `totalSegments` INTEGER NOT NULL, `downloadedSegments` INTEGER NOT NULL, `downloadedSegmentsFilePos` INTEGER NOT NULL, PRIMARY KEY(`uid`))")
            old.execSQL("CREATE INDEX `index_HLSDownload_url` ON `HLSDownload` (`url`)")
            old.execSQL("INSERT INTO HLSDownload VALUES (7, 'http://h/a.m3u8', 'http://h/a.m3u8', 'a', '/tmp/a.ts', NULL, NULL, NULL, NULL, 0, 1, 5, NULL, 10, 20, 'PAUSED', 4, 2, 10)")
            // Setting user_version to 1 makes Room see a version-1 database and run every
            // migration up to 4.
            old.version = 1
        }

        val db = open("hls-v1")
        val rows = db.downloadDao().getAll()
        assertEquals(1, rows.size)
        assertEquals(7, rows[0].uid)
        assertEquals("PAUSED", rows[0].status)
        // regionLength and fileUri are new in the migrated schema, and the migrated row has no
        // value for them.
        assertNull(rows[0].regionLength)
        assertNull(rows[0].fileUri)
        db.close()
    }
}
