package app.persist

import android.content.Context
import android.content.UriPermission
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import app.storage2.DocumentUtils
import java.io.File

/**
 * The persisted tree permission (Storage Access Framework) that covers a file path, with the
 * absolute path of that tree's root: built from a path, it picks the granted tree whose root holds
 * the path; built from a tree URI, it takes that tree. Both stay null when nothing matches.
 */
class PersistedUri {
    @JvmField var rootPath: String? = null
    @JvmField var permission: UriPermission? = null

    constructor(context: Context, path: String) {
        val absolutePath = File(path).absolutePath
        for (granted in context.contentResolver.persistedUriPermissions) {
            val root = treeRootPath(context, granted.uri) ?: continue
            if (absolutePath == root || absolutePath.startsWith(root + File.separator)) {
                // The deepest granted root wins.
                if (rootPath == null || root.length > rootPath!!.length) {
                    rootPath = root
                    permission = granted
                }
            }
        }
    }

    constructor(context: Context, treeUri: Uri) {
        for (granted in context.contentResolver.persistedUriPermissions) {
            if (granted.uri == treeUri) {
                permission = granted
                rootPath = treeRootPath(context, treeUri)
            }
        }
    }

    companion object {
        // "primary:Download" -> <external storage>/Download; "<uuid>:dir" -> <volume root>/dir.
        @JvmStatic
        fun treeRootPath(context: Context, treeUri: Uri): String? {
            val documentId = try {
                DocumentsContract.getTreeDocumentId(treeUri)
            } catch (e: Throwable) {
                return null
            }
            val volume = documentId.substringBefore(':')
            val relative = documentId.substringAfter(':', "")
            val volumeRoot = if (volume == "primary") Environment.getExternalStorageDirectory().absolutePath
            else DocumentUtils.getVolumeUuidPaths(context).entries.firstOrNull { it.value == volume }?.key ?: return null
            return if (relative.isEmpty()) volumeRoot else File(volumeRoot, relative).absolutePath
        }
    }
}
