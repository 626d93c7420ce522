/*
 * Implements StorageManager2 over the Storage Access Framework. It maps plain file paths to
 * document Uris and streams through SafPathResolver roots, and falls back to java.io.File when no
 * writable root covers a path. getStorageRoot builds a fresh resolver for each path and keeps it
 * only when the resolver reports a root path; creating, copying, deleting and access checks all
 * start from that resolver. An access request goes through these steps: requestStorageAccess or
 * requestAccess stores callbacks, checkPermission chooses what to do next, and
 * handleActivityResult feeds each result back into checkPermission. completeSelection and the
 * denial paths clear the callbacks, so a stored callback fires at most once until new ones are
 * stored.
 */
package app.storage

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.os.storage.StorageManager
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.lifecycleScope
import logging.Logger2
import app.persist.PersistedUri
import app.storage2.DocumentUtils
import app.storage2.SafPathResolver
import app.storage2.UriFileOutputStream
import host.HostActivity
import com.video.downloadvideoforfacebookandinstagram.R
import java.io.File
import java.io.FileNotFoundException
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okio.buffer
import okio.sink
import okio.source

class SAFManager(private val appContext: Context) : StorageManager2 {
    /**
     * Set by requestAccess or requestStorageAccess before checkPermission or showPermissionDialog
     * reads it; Kotlin throws UninitializedPropertyAccessException if an unset lateinit is read.
     */
    private lateinit var requestPath: String
    private var onGranted: (() -> Unit)? = null
    /**
     * Public so the host can replace it; it is invoked on every denial path, just before
     * clearCallbacks drops it.
     */
    var onDenied: (() -> Unit)? = null
    private var onPathSelected: ((path: String) -> Unit)? = null
    /**
     * Resolver for the pending request. handleActivityResult matches its requestCode, and when it
     * is null, checkPermission resolves one from requestPath.
     */
    private var request: SafPathResolver? = null
    override fun initWith(context: Context, storagePath: String) {
        // Leaves request null when no root covers storagePath.
        request = getStorageRoot(context, storagePath)
    }
    override fun close() {
        request = null
        clearCallbacks()
    }
    /**
     * getFileUriFromPath runs first and only resolves an existing entry; getFileUri runs next and
     * may create the file. The result is null when neither returns a Uri.
     */
    override fun createFile(context: Context, filePath: String, length: Long?): UriFileOutputStream? {
        val uri: Uri? = getFileUriFromPath(context, filePath) ?: getFileUri(context, filePath)
        return uri?.let { UriFileOutputStream(context, it, null, 4) }
    }
    /**
     * Moves sourceFile to targetFile. A plain rename is tried first. Only if that fails does the
     * document route run, which needs a writable root for the target and an existing document for
     * the source.
     */
    override fun copyFile(context: Context, sourceFile: File, targetFile: File): Boolean {
        if (sourceFile.exists() && sourceFile.renameTo(targetFile)) return true
        val root = getStorageRoot(context, targetFile.absolutePath)
        if (root == null || !root.canWrite()) return false
        val source = root.getDocumentFile(sourceFile.absolutePath)
        if (source == null || !source.exists()) return false
        // With the same parent a document rename is enough, e.g. /sd/a/x.mp4 to /sd/a/y.mp4
        // renames the document to y.mp4; otherwise the content is copied and the source deleted.
        return if (sourceFile.parent == targetFile.parent) source.renameTo(targetFile.name)
               else getStorageRoot(context, targetFile.absolutePath).let { _ ->
            getStorageRoot(context, targetFile.absolutePath)
            // walkBottomUp visits children before their parent. Each path is mapped by swapping
            // the source prefix for the target prefix: moving /sd/a/d to /sd/b/d turns
            // /sd/a/d/f.jpg into /sd/b/d/f.jpg.
            val copied = if (sourceFile.isFile) copyFile2(context, sourceFile, targetFile) else {
                val sourcePath = sourceFile.absolutePath
                val targetPath = targetFile.absolutePath
                // Every entry is processed even after a failure; the result tells whether all succeeded
                sourceFile.walkBottomUp().fold(true) { success, src ->
                    val targetRelative = File(src.absolutePath.replace(sourcePath, targetPath))
                    // A directory entry succeeds when canAccessFolder finds or creates it at the
                    // target; a file entry first has its target parent folder ensured.
                    val result = if (src.isDirectory) canAccessFolder(context, targetRelative) else {
                        targetRelative.parentFile?.let { canAccessFolder(context, it) }
                        copyFile2(context, src, targetRelative)
                    }
                    result && success
                }
            }
            // The source is removed only once everything was copied
            copied && canAccessFile(context, sourceFile)
        }
    }
    /**
     * Streams one file's bytes into a document under the target's writable root. It returns false
     * when there is no writable root, the target is the root itself, or no output stream could be
     * opened.
     */
    private fun copyFile2(context: Context, file: File, targetFile: File): Boolean {
        val root = getStorageRoot(context, targetFile.absolutePath)
        val writeTo = if (root != null && root.canWrite()) {
            // An empty relative path means the target is the root itself, which cannot be opened
            // as a file.
            val rel = root.relativePath(targetFile.absolutePath)
            val stream: OutputStream? = if (rel.isEmpty()) null else {
                val (parentPath, name) = DocumentUtils.splitRootAndName(rel)
                val rootDir = try { root.findDocumentFile(parentPath) } catch (e: FileNotFoundException) { null }
                var uri: Uri? = null
                var mimeType: String? = null
                val existing = rootDir?.findFile(name)
                if (existing != null && existing.exists()) {
                    // This exception is not caught here or in copyFile, so it reaches the caller
                    // of copyFile.
                    if (!existing.isFile) throw UnsupportedOperationException("$name already exists and not a file (cannot override it)")
                    uri = existing.uri
                    mimeType = existing.type
                }
                // The MIME type comes from the name's extension when the existing document has
                // none, e.g. clip.mp4 gives video/mp4.
                if (mimeType.isNullOrEmpty()) mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(File(name).extension)
                // An existing document is overwritten in place; a new document is created only
                // when none was found.
                if (uri == null) uri = rootDir?.createFile(mimeType ?: "", name)?.uri
                uri?.let { u -> root.context.contentResolver.openOutputStream(u) }
            }
            stream?.sink()?.buffer()
        } else null
        if (writeTo == null) return false
        // Both use blocks close their stream even if writeAll throws; writeAll returns the count
        // of bytes it read.
        val written = file.source().use { source -> writeTo.use { sink -> sink.writeAll(source) } }
        // An empty source writes 0 bytes, and copying it still succeeds when the target was
        // created.
        return written >= 0 && targetFile.exists()
    }
    /**
     * A content Uri counts when its document exists, with any thrown error logged and treated as
     * false. A file Uri counts when its path exists, and every other scheme gives false.
     */
    override fun hasUriPermission(uri: Uri): Boolean = when (uri.scheme) {
        ContentResolver.SCHEME_CONTENT -> try {
            DocumentFile.fromSingleUri(appContext, uri)!!.exists()
        } catch (e: Throwable) {
            Logger2.debug(e)
            false
        }
        ContentResolver.SCHEME_FILE -> File(uri.path!!).exists()
        else -> false
    }
    /**
     * Succeeds when the folder already exists or mkdirs creates it. Otherwise the writable root
     * covering the folder decides whether the folder exists there.
     */
    override fun canAccessFolder(context: Context, folder: File): Boolean = when {
        folder.exists() || folder.mkdirs() -> true
        getStorageRoot(context, folder.absolutePath).let { it != null && it.canWrite() && it.exists(folder.absolutePath) } -> true
        else -> false
    }
    /**
     * Starts a picker request with no fixed path. Because request gets code 10002,
     * handleActivityResult takes the root from the chosen tree instead of initialising a path.
     */
    override fun requestAccess(activity: HostActivity, sourceUriPath: String?, forceCustomPicker: Boolean, selectedCallback: (filePath: String) -> Unit) {
        onPathSelected = selectedCallback
        requestPath = ""
        // 10002: picker request without a fixed target path
        request = SafPathResolver(activity.applicationContext, requestPath, 10002)
        // Without forceCustomPicker the picker opens directly; otherwise requestSafAccess may show
        // the explanation dialog first.
        if (!forceCustomPicker) launchPicker(activity, sourceUriPath)
        else requestSafAccess(activity, sourceUriPath ?: requestPath)
    }
    /**
     * Returns a Uri for path s and creates what is missing. Without a writable root it uses
     * java.io: it makes the parent folders, creates the file, logs any creation error and returns
     * a file Uri.
     */
    override fun getFileUri(context: Context, s: String): Uri? {
        val root = getStorageRoot(context, s)
        if (root == null || !root.canWrite()) {
            val f = File(s)
            val parentFile = f.parentFile
            if (parentFile != null && !parentFile.exists()) f.parentFile?.mkdirs()
            if (!f.exists()) {
                try {
                    f.createNewFile()
                } catch (e: Throwable) {
                    Logger2.error(e)
                }
            }
            return Uri.fromFile(f)
        }
        val rel = root.relativePath(s)
        // An empty relative path means s is the root itself, so there is no file name to create.
        if (rel.isEmpty()) return null
        val (parentPath, name) = DocumentUtils.splitRootAndName(rel)
        val rootDir = try {
            root.findDocumentFile(parentPath)
        } catch (e: FileNotFoundException) {
            // When the parent document is not found, root.exists is called on the parent and the
            // lookup is retried; a second FileNotFoundException reaches the caller.
            File(s).parent?.let { parent -> root.exists(parent) }
            root.findDocumentFile(parentPath)
        }
        var existingUri: Uri? = null
        var mimeType: String? = null
        val existing = rootDir?.findFile(name)
        if (existing != null && existing.exists()) {
            if (existing.isFile) {
                existingUri = existing.uri
                mimeType = existing.type
            } else {
                Logger2.warn("$name already exists and not a file (cannot override it)")
                return null
            }
        }
        if (mimeType.isNullOrEmpty()) mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(File(name).extension)
        // An existing file is reused so that its content is overwritten instead of a duplicate
        // being created. A same-named directory is logged and no Uri is returned.
        return existingUri ?: rootDir?.createFile(mimeType ?: "", name)?.uri
    }
    /**
     * Both callbacks and the path are stored before checkPermission runs, because its asynchronous
     * decision reads them later.
     */
    override fun requestStorageAccess(activity: HostActivity, storagePath: String, onDenied: (() -> Unit)?, grantedCallback: (() -> Unit)) {
        this.onGranted = grantedCallback
        this.onDenied = onDenied
        requestPath = storagePath
        checkPermission(activity, false)
    }
    /**
     * Returns true when the request code belongs to this class, so the host can skip its own
     * handling.
     */
    override fun handleActivityResult(activity: HostActivity, requestCode: Int, resultCode: Int, data: Intent?) = when (requestCode) {
        // 3930: runtime storage permission request
        3930 -> { checkPermission(activity, true); true }
        // This matches the current resolver's code: 10002 for picker requests and 3929 for
        // resolvers built by getStorageRoot. Every outcome returns to checkPermission, so a
        // cancelled pick ends as a denial unless the root can already write.
        request?.requestCode -> {
            if (resultCode == Activity.RESULT_OK) {
                val treeUri = data?.data
                activity.grantUriPermission(activity.packageName, treeUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // A persistable grant keeps tree access after the app restarts; a result with no
                // data throws here.
                activity.contentResolver.takePersistableUriPermission(treeUri!!, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // A resolver with a path rebuilds its root from that path, while a picker resolver
                // takes its root path and permission from a PersistedUri built on the chosen tree.
                if (request!!.requestCode != 10002 && request!!.path.isNotEmpty()) request!!.initRoot()
                else PersistedUri(request!!.context, treeUri).let {
                    request!!.rootPath = it.rootPath
                    request!!.permission = it.permission
                }
            }
            checkPermission(activity, true); true }
        else -> false
    }
    /**
     * Resolves request on the IO dispatcher if it is missing, then picks the first matching case.
     * A writable root completes. A read-only root is a denial after an activity result, and
     * otherwise SAF access is requested. Without a root, the legacy permission completes, an
     * activity result means denial, and otherwise the runtime permission is requested with code
     * 3930, whose result comes back here.
     */
    private fun checkPermission(activity: HostActivity, fromActivityResult: Boolean) {
        activity.lifecycleScope.launch {
            val applicable = withContext(Dispatchers.IO) {
                if (request == null) {
                    request = getStorageRoot(activity.applicationContext, requestPath)
                }
                request != null
            }
            when {
                applicable && request?.canWrite() == true -> completeSelection()
                applicable -> if (fromActivityResult) {
                    Toast.makeText(activity, R.string.error_external_file_permission_not_granted, Toast.LENGTH_LONG).show()
                    onDenied?.invoke()
                    clearCallbacks()
                } else requestSafAccess(activity, requestPath)
                hasStoragePermission(activity) -> completeSelection()
                fromActivityResult -> {
                    Toast.makeText(activity, R.string.error_permission_not_granted, Toast.LENGTH_LONG).show()
                    onDenied?.invoke()
                    clearCallbacks()
                }
                else -> ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 3930)
            }
        }
    }
    /**
     * Reports success to both kinds of callback; onPathSelected receives the resolver's root path.
     */
    private fun completeSelection() {
        onGranted?.invoke()
        onPathSelected?.invoke(request?.rootPath ?: "")
        // clearCallbacks also drops onPathSelected, so it fires only once.
        clearCallbacks()
    }
    private fun clearCallbacks() {
        onGranted = null
        onDenied = null
        onPathSelected = null
    }
    /**
     * True whenever a root covers the file, even a root without write access.
     */
    override fun hasFileAccess(context: Context, file: File): Boolean = getStorageRoot(context, file.absolutePath) != null
    /**
     * Does not create anything. It returns the document Uri when a root covers the path, and
     * otherwise a file Uri only for an existing file.
     */
    override fun getFileUriFromPath(context: Context, filePath: String): Uri? {
        val resolver = getStorageRoot(context, filePath)
        return if (resolver != null) resolver.getDocumentFile(filePath)?.uri
               else if (File(filePath).exists()) Uri.fromFile(File(filePath)) else null
    }
    /**
     * Delegates to canAccessFile, so the file at filePath is deleted when that is possible.
     */
    override fun canAccessPath(context: Context, filePath: String) = canAccessFile(context, File(filePath))
    override fun canAccessFolderPath(context: Context, folder: String) = canAccessFolder(context, File(folder))
    /**
     * Returns -1 when StatFs fails, for example on a path it rejects.
     */
    override fun getFreeSpace(path: String): Long = try {
        val stat = StatFs(path)
        stat.restat(path)
        stat.availableBytes
    } catch (e: Exception) {
        Logger2.error(e)
        -1L
    }
    /**
     * Only checks that the path exists.
     */
    override fun isPathSupported(filePath: String): Boolean = File(filePath).exists()
    /**
     * Deletes the file or the whole directory tree directly. If that fails, it deletes through the
     * document of a writable root, and returns true only if a delete reported success.
     */
    override fun canAccessFile(context: Context, file: File): Boolean = when {
        file.isFile && file.delete() -> true
        file.isDirectory && file.deleteRecursively() -> true
        else -> getStorageRoot(context, file.absolutePath)?.takeIf { it.canWrite() }?.getDocumentFile(file.absolutePath)?.delete() == true
    }
    /**
     * A covering root decides by its write access; the legacy storage permission decides only when
     * no root covers the path.
     */
    override fun canWritePath(context: Context, filePath: String) =
        getStorageRoot(context.applicationContext, filePath)?.canWrite() ?: hasStoragePermission(context)
    /**
     * For an existing file the parent folder is resolved, and otherwise the path itself: an
     * existing /sd/DCIM/a.jpg resolves /sd/DCIM, while a not-yet-created /sd/DCIM/b.jpg passes the
     * whole path.
     */
    private fun getStorageRoot(context: Context, forPath: String): SafPathResolver? =
        File(forPath).let { (if (it.isFile) it.parent else forPath)?.let { SafPathResolver(context.applicationContext, it, 3929) } }?.takeIf { it.rootPath != null }
    /**
     * Does nothing when request is null. A missing picker activity and any other error are shown
     * as toasts and logged.
     */
    fun launchPicker(activity: Activity, initialUriPath: String?) {
        try {
            request?.requestAccess(activity, initialUriPath)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, R.string.error_no_permission_activity_handler, Toast.LENGTH_LONG).show()
            Logger2.error(e)
        } catch (e: Throwable) {
            Toast.makeText(activity, R.string.error_generic, Toast.LENGTH_LONG).show()
            Logger2.error(e)
        }
    }
    /**
     * Below API 23 the permission is granted at install, so no runtime check is needed.
     */
    private fun hasStoragePermission(context: Context) = Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
        context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
    @Suppress("DEPRECATION")
    private fun requestSafAccess(activity: HostActivity, uriRoot: String) = when {
        SafPermissions.isGranted(activity) -> when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> showPermissionDialog(activity, uriRoot)
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> File(uriRoot).let { file ->
                (activity.getSystemService(Context.STORAGE_SERVICE) as StorageManager).let { sm ->
                    sm.getStorageVolume(file)?.let { volume ->
                        try {
                            volume.createAccessIntent(null)?.let { activity.startActivityForResult(it, 3929, null) }
                        } catch (e: ActivityNotFoundException) {
                            launchPicker(activity, uriRoot)
                        } catch (e: Throwable) {
                            Toast.makeText(activity, R.string.error_generic, Toast.LENGTH_LONG).show()
                            Logger2.error(e)
                        }
                    }
                }
            }
            else -> showPermissionDialog(activity, uriRoot)
        }
        else -> showPermissionDialog(activity, uriRoot)
    }
    private fun showPermissionDialog(activity: HostActivity, uriRoot: String) {
        val message = if (request?.requestCode == 10002)
                "" else activity.run {
            // A directory is shown as it is; anything else is shown by its parent folder.
            val path = File(requestPath).let {
                (if (it.isDirectory) it.absolutePath else it.parent).orEmpty()
            }
            val externalDirsRoot = DocumentUtils.getExternalStoragePaths(activity)
            val externalRoot = Environment.getExternalStorageDirectory().absolutePath
            // Prefixes are swapped for display, e.g. with external root /storage/emulated/0, the
            // path /storage/emulated/0/Download is shown as the internal storage title followed by
            // /Download.
            getString(R.string.message_writing_to,
                    if (path.startsWith(externalRoot)) path.replace(externalRoot, getString(R.string.title_internal_storage))
                    else path.let { p ->
                        val root = getString(R.string.title_sdcard)
                        // The last matching storage path wins
                        var refined = p
                        for (storagePath in externalDirsRoot) {
                            if (p.startsWith(storagePath)) refined = p.replace(storagePath, root)
                        }
                        refined
                    })
        }
        // The dialog cannot be cancelled, so it closes only through its buttons. Buttons get empty
        // listeners first because getButton returns them only after show().
        AlertDialog.Builder(activity, R.style.AppTheme_Alert)
                .setTitle(R.string.title_dialog_external_file_permission)
                .setMessage("${activity.getString(R.string.message_dialog_external_file_permission)}\n\n$message")
                .setCancelable(false)
                .let { builder ->
                    builder.setPositiveButton(R.string.btn_select) { _, _ -> }
                            .setNegativeButton(R.string.btn_cancel) { _, _ -> }
                            .also { b ->
                                if (SafPermissions.isGranted(activity)) b
                                else b.setNeutralButton(R.string.btn_usage) { _, _ -> }
                            }
                        .show()
                }.also { alert: AlertDialog ->
                    // The real click handling is installed on the buttons so the dialog stays in control
                    alert.getButton(DialogInterface.BUTTON_POSITIVE)
                            ?.setOnClickListener { alert.dismiss(); launchPicker(activity, uriRoot) }
                    // Cancelling reports the denial and clears the callbacks, so none fires later.
                    alert.getButton(DialogInterface.BUTTON_NEGATIVE)
                            ?.setOnClickListener { alert.dismiss(); onDenied?.invoke(); clearCallbacks() }
                    // The neutral button exists only when SafPermissions is not granted. Its click
                    // shows a toast and leaves the dialog open.
                    if (!SafPermissions.isGranted(activity))
                        alert.getButton(DialogInterface.BUTTON_NEUTRAL)
                            ?.setOnClickListener { Toast.makeText(activity, R.string.message_dialog_external_file_permission, Toast.LENGTH_LONG).show() }
                }
    }
}
