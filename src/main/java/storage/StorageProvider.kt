package storage

import android.content.Context
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import java.io.File

/**
 * Where downloads are written: paths on the file system and content uris that a storage access
 * grant covers.
 */
class StorageProvider private constructor(private val context: Context) {

    fun exists(path: String): Boolean =
        if (path.startsWith("content://")) {
            DocumentFile.fromSingleUri(context, Uri.parse(path))?.exists() == true
        } else {
            File(path).exists()
        }

    fun createDirectory(context: Context, folder: File): Boolean = folder.isDirectory || folder.mkdirs()

    /**
     * The uri a download is written to, or null when the folder cannot be written (storage access
     * missing).
     */
    fun getFileUri(context: Context, path: String): Uri? {
        if (path.startsWith("content://")) return Uri.parse(path)
        val folder = File(path).parentFile ?: return null
        return if (folder.isDirectory && folder.canWrite()) Uri.fromFile(File(path)) else null
    }

    companion object {
        @JvmStatic
        fun get(context: Context): StorageProvider = StorageProvider(context.applicationContext ?: context)
    }
}
