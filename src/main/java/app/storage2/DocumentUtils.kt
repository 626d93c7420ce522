package app.storage2

import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.storage.StorageManager
import java.io.File

/**
 * Path helpers for the Storage Access Framework code (SAFManager, SafPathResolver): splitting a
 * path, and the storage volumes' root paths and ids.
 */
object DocumentUtils {
    // "/a/b/c.mp4" -> ("/a/b", "c.mp4"); a name alone has an empty parent.
    @JvmStatic
    fun splitRootAndName(path: String): Pair<String, String> {
        val index = path.lastIndexOf(File.separatorChar)
        return if (index < 0) Pair("", path) else Pair(path.substring(0, index), path.substring(index + 1))
    }

    // The root folder of each external storage volume, the primary one first.
    @JvmStatic
    fun getExternalStoragePaths(context: Context): List<String> {
        val roots = ArrayList<String>()
        for (dir in context.getExternalFilesDirs(null)) {
            if (dir == null) continue
            val path = dir.absolutePath
            val index = path.indexOf("/Android/data/")
            val root = if (index > 0) path.substring(0, index) else path
            if (!roots.contains(root)) roots.add(root)
        }
        val primary = Environment.getExternalStorageDirectory().absolutePath
        if (!roots.contains(primary)) roots.add(0, primary)
        return roots
    }

    // The volume root that holds path, or null.
    @JvmStatic
    fun findStorageRoot(context: Context, path: String): String? =
        getExternalStoragePaths(context).filter { path == it || path.startsWith(it + File.separator) }.maxByOrNull { it.length }

    // (root, path below the root), the second part keeping its leading separator.
    @JvmStatic
    fun splitVolumeAndRelative(root: String, path: String): Pair<String, String> =
        Pair(root, if (path.startsWith(root)) path.substring(root.length) else path)

    // Root path of each removable volume -> its uuid (the volume id of its document tree).
    @JvmStatic
    fun getVolumeUuidPaths(context: Context): HashMap<String, String> {
        val result = HashMap<String, String>()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val storageManager = context.getSystemService(StorageManager::class.java) ?: return result
            for (volume in storageManager.storageVolumes) {
                val uuid = volume.uuid ?: continue
                val directory = volume.directory ?: continue
                result[directory.absolutePath] = uuid
            }
        }
        return result
    }
}
