package utils

import android.content.Context
import android.os.Environment
import android.webkit.MimeTypeMap
import android.webkit.URLUtil
import java.io.File

/**
 * File-name helpers for downloads.
 */
object DownloadUtils {

    /** The extension of a file name or path, without the dot; empty when it has none. */
    @JvmStatic
    fun getExtension(fileName: String): String = File(fileName).extension

    /** Characters that file systems do not allow in names become underscores. */
    @JvmStatic
    fun sanitizeFileName(fileName: String): String =
        fileName.replace(Regex("[\\\\/:*?\"<>|\\n\\r\\t]"), "_").trim()

    /** The public Downloads folder, or the app's own external files folder when that is missing. */
    @JvmStatic
    fun getDefaultDownloadFolder(context: Context): File {
        @Suppress("DEPRECATION")
        val publicFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        if (publicFolder != null && (publicFolder.exists() || publicFolder.mkdirs())) return publicFolder
        return context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: context.filesDir
    }

    /** "name.ext" becomes "name (1).ext", "name (2).ext" ... until no file has the name. */
    @JvmStatic
    fun getUniqueFilePath(filePath: String): String {
        val file = File(filePath)
        val extension = file.extension
        val baseName = file.nameWithoutExtension
        var index = 1
        var candidate: File
        do {
            val name = if (extension.isEmpty()) "$baseName ($index)" else "$baseName ($index).$extension"
            candidate = File(file.parentFile, name)
            index++
        } while (candidate.exists())
        return candidate.absolutePath
    }

    /**
     * The file name from the Content-Disposition header or the URL; a name without extension gets
     * the one that belongs to the content type.
     */
    @JvmStatic
    fun guessFileName(url: String, contentDisposition: String?, contentType: String?): String {
        val guessed = URLUtil.guessFileName(url, contentDisposition, contentType)
        if (File(guessed).extension.isNotEmpty() || contentType.isNullOrEmpty()) return guessed
        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(contentType)
        return if (extension.isNullOrEmpty()) guessed else "$guessed.$extension"
    }
}
