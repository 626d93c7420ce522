/*
 * Checks three storage rules under plain Robolectric with a bare Application. FileNameUtils picks
 * a free name by adding a counter. With no tree granted, the manager from FolderPickerFactory
 * decides writability by the external storage permission. A persisted document tree grant makes
 * paths below its root writable even with that permission denied. Each test writes real files
 * under the sandbox's directories.
 */
package app.storage

import android.Manifest
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Environment
import app.di3.FileNameUtils
import app.persist.PersistedUri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * The storage manager that the download list asks before renaming a file or changing the folder
 * (FolderPickerFactory -> DelegatingStorageManager -> SAFManager).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StorageManagerTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * The Download folder under external storage; the persisted tree in the third test is expected
     * to map onto this path.
     */
    private val downloads = File(Environment.getExternalStorageDirectory(), "Download")

    @Test
    fun aTakenNameGetsACounterBeforeItsExtensionWhateverItsCaseOrAtItsEndWithoutOne() {
        val folder = File(app.filesDir, "com.example.app").apply { mkdirs() }
        val photo = File(folder, "Photo.JPG").apply { writeText("x") }
        // The counter goes before the last dot and the extension keeps its case: Photo.JPG becomes
        // Photo(1).JPG.
        assertEquals(File(folder, "Photo(1).JPG").path, FileNameUtils.instance.makeUniqueFileName(photo.path))
        val clip = File(folder, "clip").apply { writeText("x") }
        // With clip(1) already taken, a name without an extension gets its counter at the end and
        // moves on to (2).
        File(folder, "clip(1)").writeText("x")
        assertEquals(File(folder, "clip(2)").path, FileNameUtils.instance.makeUniqueFileName(clip.path))
    }

    @Test
    fun withoutDocumentTreeWritingFollowsTheStoragePermission() {
        val file = File(downloads.apply { mkdirs() }, "clip.mp4").apply { writeText("x") }
        // Built before the permission changes; the same manager answers both ways below, so it
        // reads the permission at each call.
        val manager = FolderPickerFactory.createStorageManager(app)
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // With no tree and the permission denied, neither writing nor file access is allowed.
        assertFalse(manager.canWritePath(app, file.absolutePath))
        assertFalse(manager.hasFileAccess(app, file))
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Granting the permission alone is enough to write.
        assertTrue(manager.canWritePath(app, file.absolutePath))
    }

    @Test
    fun persistedDocumentTreeHoldsThePathsBelowItsRoot() {
        val tree = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3ADownload")
        val flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        // Both read and write flags are persisted; this grant is what the manager and
        // SafPermissions are expected to find.
        app.contentResolver.takePersistableUriPermission(tree, flags)
        // Denying the permission leaves the tree grant as the only route to writing.
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val inside = File(downloads, "clip.mp4").absolutePath
        // PersistedUri maps a file path to the root on disk of the granted tree.
        val persisted = PersistedUri(app, inside)
        assertEquals(downloads.absolutePath, persisted.rootPath)
        val manager = FolderPickerFactory.createStorageManager(app)
        // A path below the root is writable without the permission.
        assertTrue(manager.canWritePath(app, inside))
        // A folder outside the granted tree is not held by it.
        assertFalse(manager.canWritePath(app, File(Environment.getExternalStorageDirectory(), "Movies/a.mp4").absolutePath))
        // SafPermissions reports the persisted grant as held.
        assertTrue(SafPermissions.isGranted(app))
    }
}
