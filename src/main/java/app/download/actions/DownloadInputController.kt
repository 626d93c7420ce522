/*
 * Drives the add-by-URL download dialog. It opens the dialog with a given URL or one taken from
 * the clipboard, checks any login cookies the content selector asks for, fetches media info and
 * fills the dialog's file list, then starts the chosen downloads. Media from services the loader
 * includes is loaded through it and turned into FileInfo trees by toFileInfo. Any other URL
 * becomes one direct-link entry whose details come back through the downloader's file-info
 * callback. The dialog, its input view and the sign-in alert stay in fields between calls, and
 * dismissDialogs releases them. After each batch, the recent folder is saved and a rating prompt
 * or an interstitial ad may follow.
 */
package app.download.actions

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.net.Uri
import android.os.Environment
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.MimeTypeMap
import android.webkit.URLUtil
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageButton
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager

import com.video.downloadvideoforfacebookandinstagram.R
import com.code.app.downloader.model.Dimensions
import com.code.app.downloader.model.DownloadData
import com.code.app.downloader.model.DownloadUpdate
import com.code.app.downloader.model.FileInfo
import com.code.app.sheetview.SheetView
import com.code.app.view.base.BaseActivity
import com.code.app.view.download.DownloadInputView
import com.code.app.view.download.WebSignInFragment
import com.code.domain.app.model.ContentSelector
import com.code.domain.app.model.MediaFile

import app.ads2.AdManager
import config.AppConfigHolder
import app.dialog.ConfirmClickListener
import app.di3.FileNameUtils
import app.dialog.RateFeedbackClickListener
import app.dialog.RateMarketClickListener
import app.dialog.RandomItemKt.pickRandomOrDefault
import app.download.list.FragmentNavigator
import app.downloader.DownloadObserver
import report.ErrorReporter
import app.errors.ForbiddenException
import app.fetch.MediaNotFoundException
import app.fetch.NetworkException
import host.StorageHelperHost
import app.interactor.MediaLoader
import app.media.services.MediaResolver
import app.network.Destroyable
import app.network.NetworkUtils
import app.downloader.command.DownloadRequest
import app.downloader.command.FetchRequest
import app.storage.DialogChoiceListener
import app.storage.DialogDismissListener
import app.storage.FolderPickerFactory
import app.storage.StorageAccessClickListener
import app.dialog.AlertBuilder
import app.ui.alert.ExitClickListener
import app.dialog.DialogBuilder
import ui.SnackbarUtils
import app.ui.listener.DispatchingClickListener
import app.ui.listener.ReloadClickListener
import app.ui.listener.ReloadInfoClickListener
import host.HostActivity

import kotlin.jvm.internal.Ref

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

import java.io.File
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.util.Calendar
import java.util.Date
import java.util.regex.Pattern

import javax.inject.Inject
import javax.net.ssl.SSLPeerUnverifiedException

class DownloadInputController : Destroyable {

    /**
     * The injected members below are filled before any method runs; reading a lateinit one earlier
     * throws. The wrapped ones are reached through get() at each use.
     */
    @Inject
    lateinit var context: Context

    @Inject
    lateinit var preferences: gj.a_2<SharedPreferences>

    @Inject
    lateinit var settingsProvider: gj.a_2<FragmentNavigator>

    @Inject
    lateinit var adManager: gj.a_2<AdManager>

    @Inject
    lateinit var downloader: gj.a_2<DownloadObserver>

    @Inject
    lateinit var errorReport: ErrorReporter

    @Inject
    lateinit var socialInteractor: gj.a_2<MediaLoader>

    /**
     * The dialog's input view, set when the URL dialog opens and cleared by dismissDialogs. Most
     * UI updates go through ?., so results that arrive after dismissal leave no trace on screen.
     */
    @JvmField
    var inputView: DownloadInputView? = null

    /**
     * The URL dialog built by showDownloadUrlDialog. showSignInDialog only hides it, and
     * dismissDialogs dismisses it and drops the reference.
     */
    @SuppressLint("StaticFieldLeak")
    @JvmField
    var dialog: AlertDialog? = null

    /**
     * The activity that opened the URL dialog. It is set in showDownloadUrlDialog and cleared in
     * dismissDialogs.
     */
    @SuppressLint("StaticFieldLeak")
    @JvmField
    var activity: FragmentActivity? = null

    /**
     * Handle of the sign-in alert from showSignInDialog, kept so that dismissDialogs can close it
     * as well.
     */
    @JvmField
    var alertDialogHandle: DialogInterface? = null

    /**
     * Closes the dialogs first so no view is updated afterwards, then destroys the downloader and
     * the media loader.
     */
    override fun destroy() {
        dismissDialogs()
        downloader.get().destroy()
        socialInteractor.get().destroy()
    }

    /**
     * Receives the details the downloader fetches for a direct-link entry, registered in
     * updateFileInfo. A null result only refreshes the count text. A fetched entry is marked done
     * and merged into the list. An SSLPeerUnverifiedException is shown as a warning with a
     * resolution text rather than a failure, so the entry still appears.
     */
    private val fileInfoCallback: (FileInfo?) -> Unit = { fileInfo ->
        inputView?.apply {
            if (fileInfo != null) {
                fileInfo.isFetched = true
                if (fileInfo.error != null && fileInfo.error is SSLPeerUnverifiedException) {
                    fileInfo.warningMsg = fileInfo.error?.message
                    fileInfo.warningResolution = this@DownloadInputController.context.getString(R.string.message_resolve_ssl_not_verified)
                }
                addOrUpdateFile(fileInfo)
            }
            // Runs for null results too, so the file count always reflects the list after each
            // callback.
            tvFileInfo.text = this@DownloadInputController.context.getString(R.string.message_file_info, fileCount)
        }
    }

    companion object {

        // Splits text that may hold several joined URLs and returns the last one that parses
        fun findValidUrl(initialUrl: String): String {
            val urlRegEx = "http"
            val httpStr = initialUrl.split(urlRegEx, ignoreCase = true)
            val httpUrls = httpStr.filter { it.isNotEmpty() }.map { urlRegEx + it }.reversed()

            // toHttpUrlOrNull accepts only http and https URLs. If no piece parses, the input is
            // returned unchanged.
            return httpUrls.firstOrNull {
                it.toHttpUrlOrNull() != null
            } ?: initialUrl
        }

        /**
         * Takes only the first clip item's text, trimmed. No clip, no items, no text or any
         * exception while reading gives null.
         */
        fun getClipboardUrl(context: Context): String? {
            var text = ""
            try {
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val primaryClip = clipboard.primaryClip
                if (primaryClip == null || primaryClip.itemCount <= 0) {
                    return null
                }
                text = primaryClip.getItemAt(0).text?.toString()?.trim() ?: return null
            } catch (e: Throwable) {
                am.a_2.d(e)
                return null
            }
            return findUrl(text)
        }

        /** The link in a copied or shared text, as the clipboard reader takes it; null without one. */
        fun findUrl(clip: String): String? {
            // Text that already parses as an http(s) URL is kept whole. Otherwise, the regex pulls
            // every scheme-like link out of the text and keeps only the first.
            var text = clip
            try {
                var url = text.toHttpUrlOrNull()
                if (url == null) {
                    val urls = arrayListOf<String>()
                    val regex = Pattern.compile(
                        "((https?|ftp|gopher|telnet|file):((//)|(\\\\))+[\\w\\d:#@%/;$()~_?+-=\\\\.&]*)",
                        Pattern.CASE_INSENSITIVE
                    )
                    val regexMatcher = regex.matcher(text)
                    while (regexMatcher.find()) {
                        urls.add(text.substring(regexMatcher.start(0), regexMatcher.end(0)))
                    }
                    if (urls.isEmpty()) {
                        return null
                    }
                    text = urls.first().trim()
                    url = text.toHttpUrlOrNull()
                    if (url == null) {
                        return null
                    }
                    text = urls.first().trim()
                }
            } catch (e: Throwable) {
                am.a_2.d(e)
                return null
            }

            try {
                text = findValidUrl(text)
            } catch (e: Throwable) {
                am.a_2.d(e)
            }
            return text.trim()
        }
    }

    /**
     * Prefers the cause's message when the cause's class is exactly type; otherwise it uses the
     * outer message. Either may be null, which then appears as "null" in the text built from it.
     */
    private fun getErrorMessage(e: Throwable, type: Class<out Throwable>): String? {
        val cause = e.cause
        if (cause != null && cause.javaClass == type) {
            return cause.message
        }
        return e.message
    }

    /**
     * Compares exact classes of the error and its direct cause only. A subclass does not match, so
     * a SocketTimeoutException is not counted by the IOException check.
     */
    private fun isErrorOfType(e: Throwable, type: Class<out Throwable>): Boolean {
        return e.javaClass == type || e.cause?.javaClass == type
    }

    /**
     * Builds the dialog's entry for one loaded media file and, recursively, for each of its
     * children, all with the same webUrl.
     */
    fun toFileInfo(file: MediaFile, webUrl: String): FileInfo {
        // The MIME type comes from the file if it is set. Otherwise it comes from the title's
        // extension, and without one, from the file name guessed from mediaUrl. Any lookup that
        // finds nothing ends as "". For example, a blank type with title "clip.jpg" gives
        // "image/jpeg", which also makes isImage true below.
        var contentType = file.mimeType.let { mimeType ->
            if (mimeType.isNotEmpty()) {
                mimeType
            } else {
                var mime: String? = File(file.title).extension.let { extension ->
                    if (extension.isNotEmpty()) {
                        MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
                    } else {
                        file.mediaUrl?.let { url ->
                            val name = URLUtil.guessFileName(url, null, null)
                            if (name.isNotEmpty()) {
                                MimeTypeMap.getSingleton().getMimeTypeFromExtension(File(name).extension)
                            } else {
                                ""
                            }
                        }
                    }
                }
                if (mime == null) {
                    mime = ""
                }
                mime
            }
        }

        // Index of the child shown for a master file. It stays 0 unless the config enables
        // preferred resolution, the file has children and a non-zero preferred height is stored.
        var masterChildIndex = 0
        val children = file.children
        if (children != null && children.isNotEmpty() && AppConfigHolder.appConfig.isPrefReso) {
            val preferredResolution = preferences.get().getInt("prefer_resolution_height", 0)
            if (preferredResolution != 0) {
                // Takes the first child, in MediaFileComparator order, whose height reaches the
                // preference. For example, with a preference of 720, a 480-high child is skipped.
                // The index recorded is that child's position in the unsorted list, and no
                // qualifying child leaves 0.
                val masterChild = file.children?.sortedWith(MediaFileComparator())?.firstOrNull {
                    it.dimensions.height >= preferredResolution
                }
                masterChild?.let {
                    masterChildIndex = file.children?.indexOf(it) ?: 0
                }
            }
        }

        // The download URL is the media URL, falling back to the thumbnail when no media URL is
        // set.
        val imageUrl = if (file.mediaUrl.isNullOrEmpty()) file.thumbUrl else file.mediaUrl!!
        // A master file shows the chosen child's thumbnail, falling back to its own.
        val thumbUrl = if (file.isMasterFile) file.children?.getOrNull(masterChildIndex)?.thumbUrl ?: file.thumbUrl else file.thumbUrl

        // Titles of 50 characters or more are cut to their first 50 before sanitising. An empty
        // title stays empty.
        val fileName: String by lazy {
            var fileName = file.title
            if (fileName.isNotEmpty()) {
                if (fileName.length >= 50) {
                    fileName = fileName.substring(0, 50)
                }
                fileName = FileNameUtils.instance.sanitizeFileName(fileName)
            }
            fileName
        }

        val title = file.title
        val resolution = file.resolution
        val fileUid = file.id
        val isVideo = file.isVideo
        val isImage = contentType.startsWith("image/")
        val isLiveStream = file.isLiveStream
        val isMasterFile = file.isMasterFile

        val childs = file.children?.map {
            toFileInfo(it, webUrl)
        }
        // The first matching case wins. It is YouTube content, then a video whose media URL is a
        // YouTube watch, embed or short link with an 11-character id, then a video with no media
        // URL, then a video marked restricted. Non-video files get no reason unless they are
        // flagged as YouTube.
        var restrictedReason: String? = null
        if (file.isYoutube) {
            restrictedReason = context.getString(R.string.error_unsupported_youtube_video)
        } else {
            val mediaUrl = file.mediaUrl
            if (file.isVideo && mediaUrl != null && PatternMatchKt.matches("^(?:https?://)?(?:m\\.|www\\.)?(?:youtu\\.be/|youtube\\.com/(?:embed/|v/|watch\\?v=|watch\\?.+&v=))((\\w|-){11})(?:\\S+)?$", mediaUrl)) {
                restrictedReason = context.getString(R.string.error_unsupported_youtube_video)
            } else if (file.isVideo && mediaUrl.isNullOrEmpty()) {
                restrictedReason = context.getString(R.string.error_video_url_not_found)
            } else if (file.isVideo && !file.contentRestricted.isNullOrEmpty()) {
                restrictedReason = context.getString(R.string.error_restricted_video)
            }
        }

        return FileInfo(
            /* url = */ imageUrl,
            /* fileName = */ title,
            /* fileSize = */ 0,
            /* isSocialMedia = */ !file.isYoutube,
            /* dimensions = */ Dimensions(
                file.dimensions.width,
                file.dimensions.height
            ),
            /* thumbUrl = */ thumbUrl,
            /* title = */ title,
            /* originalTitle = */ fileName,
            /* webUrl = */ webUrl,
            /* isStream = */ false,
            /* streamInfo = */ null,
            /* mimeType = */ contentType,
            /* resolution = */ resolution,
            /* fileUid = */ fileUid,
            /* isVideo = */ isVideo,
            /* isImage = */ isImage,
            /* isLiveStream = */ isLiveStream,
            /* isMaster = */ isMasterFile,
            /* childs = */ childs,
            /* masterChildIndex = */ masterChildIndex,
            /* isYoutube = */ file.isYoutube,
            /* restrictedReason = */ restrictedReason,
            /* isRegionDownloadable = */ file.isRegionDownloadable,
            /* duration = */ file.duration,
            /* regionStart, regionEnd, error, warningResolution: their defaults (bits 24-27) */ 0, 0, null, null, 0xF000000
        )
    }

    /**
     * Dismisses the sign-in alert and the URL dialog, then drops the view and activity references
     * so they are not held after the dialog is gone. Dismissing a dialog whose window has already
     * gone can throw IllegalArgumentException, which is caught here.
     */
    fun dismissDialogs() {
        try {
            alertDialogHandle?.dismiss()
            alertDialogHandle = null

            dialog?.dismiss()
            dialog = null

            inputView = null
            activity = null
        } catch (err: IllegalArgumentException) {
            am.a_2.d(err)
        } catch (t: Throwable) {
            am.a_2.d(t)
        }
    }

    /**
     * Merges the entry into the dialog list. Nothing happens when no dialog is open.
     */
    fun updateFileInfo(fileInfo: FileInfo) {
        inputView?.apply {
            val aInfo = addOrUpdateFile(fileInfo)

            // An entry without children still needs its details. The callback is registered, and
            // the downloader is asked to fetch the entry keyed by its fileUid, or by its URL when
            // there is none.
            if (!aInfo.hasChildren()) {
                downloader.get().observeFileInfo(fileInfoCallback)
                downloader.get().setDownloadHandler(
                    FetchRequest(fileInfo.url, fileInfo.fileUid ?: fileInfo.url)
                )
            } else {
                // An entry with children already carries its details from the loader. It is marked
                // fetched, and its row is found by matching URL or fileUid and redrawn.
                aInfo.isFetched = true
                var index = -1
                for (i in 0 until adapter.itemCount) {
                    val item: FileInfo? = adapter.getItem(i) as FileInfo?
                    if (item?.url == aInfo.url || (item?.fileUid != null && item.fileUid == aInfo.fileUid)) {
                        index = i
                        break
                    }
                }
                adapter.getItem(index)?.let { adapter.notifyItemChanged(index) }
                tvFileInfo.text = this@DownloadInputController.context.getString(R.string.message_file_info, fileCount)
                findViewById<TextView>(R.id.tvHint).setVisibility(View.VISIBLE)
            }
        }
    }

    /**
     * The stored default download folder, falling back to the default download directory when none
     * is set.
     */
    fun getDownloadLocation(): String =
        preferences.get().getString(
            context.getString(R.string.pref_key_download_location),
            FileNameUtils.getDefaultDownloadDir().absolutePath
        )!!

    /**
     * The folder used by the last batch, saved by startDownloads, with the same fallback.
     */
    fun getRecentLocation(): String =
        preferences.get().getString(
            context.getString(R.string.pref_key_download_recent_location),
            FileNameUtils.getDefaultDownloadDir().absolutePath
        )!!

    /**
     * Matches any URL containing "youtu" after an optional scheme and followed later by "/" and at
     * least one character; null gives false.
     */
    fun isYoutubeUrl(url: String?): Boolean {
        if (url != null) {
            val p = Pattern.compile("^(http(s)?://)?.*youtu(be|.be)?.*(\\.com)?/.+")
            val m = p.matcher(url)
            return m.matches()
        }
        return false
    }

    /**
     * The URL is first reduced by findValidUrl, so a string of joined links loads only the last
     * one that parses. Anything that still is not http(s) ends in the malformed-URL toast.
     */
    fun fetchFileInfo(url: String) {
        val url = findValidUrl(url)
        if (!url.isNullOrEmpty()) {
            val urlObject = url.toHttpUrlOrNull()
            if (urlObject != null) {
                inputView?.etDownloadURL?.setText(url)
                inputView?.tvFileInfo?.text = context.getString(R.string.message_download_fetching_file_info)
                inputView?.findViewById<TextView>(R.id.tvHint)?.setVisibility(View.GONE)

                val loader = socialInteractor.get()
                if (loader.isIncludedService(url)) {
                    // For URLs the loader treats as ads, only preloaded ones are loaded. Others
                    // stop here with the live-stream message.
                    if (loader.isAdUrl(url) && !loader.isPreloaded(url)) {
                        inputView?.tvFileInfo?.text = context.getString(R.string.error_live_stream_unsupported)
                        showToast(R.string.error_live_stream_unsupported)
                        return
                    }

                    // Any load still running for the same URL is cancelled before the new one
                    // starts.
                    loader.cancel(url)
                    loader.load(url) { mediaFile, e ->
                        if (e != null) {
                            // Errors are checked in order: network-type errors, media not found,
                            // then forbidden; anything else gets a generic message. The first
                            // three append the most relevant message from the error or its cause.
                            var urlErrMsg =
                                if (isErrorOfType(e, NetworkException::class.java) || isErrorOfType(e, ConnectException::class.java) || isErrorOfType(e, SocketTimeoutException::class.java) || isErrorOfType(e, IOException::class.java)) {
                                    context.getString(R.string.error_network_problem) + "\n\n" + getErrorMessage(e, NetworkException::class.java)
                                } else if (isErrorOfType(e, MediaNotFoundException::class.java)) {
                                    context.getString(R.string.error_media_not_found_message) + "\n\n" + getErrorMessage(e, MediaNotFoundException::class.java)
                                } else if (isErrorOfType(e, ForbiddenException::class.java)) {
                                    context.getString(R.string.error_media_forbidden_message) + "\n\n" + getErrorMessage(e, ForbiddenException::class.java)
                                } else {
                                    context.getString(R.string.error_download_social_media_info)
                                }

                            urlErrMsg = context.getString(R.string.message_download_fetch_file_error) + ":\n\n" + urlErrMsg
                            inputView?.tvFileInfo?.text = urlErrMsg
                            am.a_2.d(e)
                            var fetchError: Throwable
                            // A wrapper error whose message starts with "An error has occurred" is
                            // reported as its cause, so the report shows the underlying failure
                            // together with the URL.
                            if (!e.message.isNullOrEmpty() && e.message!!.startsWith("An error has occurred") && e.cause != null) {
                                fetchError = e.cause!!
                            } else {
                                fetchError = e
                            }
                            val stringBuilder = StringBuilder("Social fetch error: ")
                                .append(url)
                                .append(' ')
                            val excp = Exception(stringBuilder.toString(), fetchError)
                            errorReport.report(excp)
                        } else if (inputView != null) {
                            if (mediaFile != null) {
                                val subFiles = mediaFile.children
                                // A non-master file with children is a set of separate items, so
                                // each child becomes its own entry. A master file is added once
                                // with its children nested as variants.
                                if (!mediaFile.isMasterFile &&
                                    subFiles != null
                                ) {
                                    for (file in subFiles) {
                                        val entry = toFileInfo(file, url)
                                        updateFileInfo(entry)
                                    }
                                } else {
                                    val entry = toFileInfo(mediaFile, url)
                                    updateFileInfo(entry)
                                }
                            } else {
                                showToast(R.string.error_download_social_media_info_not_found)
                            }
                        }
                    }
                    return
                }

                // A URL from a service the loader does not include becomes a single direct-link
                // entry. Its details come back through the downloader in updateFileInfo.
                updateFileInfo(FileInfo(url, "", 0))
                return
            }
        }

        showToast(R.string.error_download_url_malform)
    }

    /**
     * The URL dialog is only hidden here, so it can be shown again after sign-in or "later". The
     * alert handle is kept for dismissDialogs.
     */
    fun showSignInDialog(activity: FragmentActivity, url: String) {
        var contentSelector: ContentSelector?
        dialog?.hide()
        contentSelector = MediaResolver.selectSelector(activity, AppConfigHolder.appConfig, url)
        alertDialogHandle = DialogBuilder.alert(activity, null, fun AlertBuilder<*>.() {
            val selector = contentSelector
            // The selector's app name goes into the title; without a selector, an empty name is
            // used.
            setTitle(this@DownloadInputController.context.getString(R.string.message_require_login, selector?.repostAppName ?: ""))
            val view = activity.layoutInflater.inflate(R.layout.layout_sign_in_requirement, null, false)

            val includeServices = this@DownloadInputController.context.getString(R.string.include_services)
            // The icon follows the first service the URL matches, in the order listed, with a
            // generic icon when none matches.
            view.findViewById<ImageView?>(R.id.ivThumb)?.setImageResource(
                when {
                    MediaResolver.matchesInstagram(url, includeServices) -> R.drawable.ic_app_instagram
                    MediaResolver.matchesPinterest(url, includeServices) -> R.drawable.ic_app_pinterest
                    MediaResolver.matchesFacebook(url, includeServices) -> R.drawable.ic_app_facebook
                    MediaResolver.matchesTikTok(url, includeServices) -> R.drawable.ic_app_tiktok
                    MediaResolver.matchesTwitter(url, includeServices) -> R.drawable.ic_twitter
                    MediaResolver.matchesTwitch(url, includeServices) -> R.drawable.ic_twitch_tv
                    else -> R.drawable.ic_target_app
                }
            )
            customView = view

            positiveButton(R.string.btn_sign_in_download, OpenSignInAction(this@DownloadInputController, activity as HostActivity, url))

            val laterAction = ReloadAction(this@DownloadInputController)
            builder.setNeutralButton(R.string.btn_later, ConfirmClickListener(laterAction))
        })
    }

    /**
     * Opens the URL dialog for url, or for a link found on the clipboard when url is null or
     * empty. callback goes to the close button's listener.
     */
    fun showDownloadUrlDialog(
        activity: FragmentActivity,
        url: String?,
        callback: (Boolean) -> Unit
    ) {
        if (activity.supportFragmentManager
                .findFragmentByTag("WebSignInFragment") as? WebSignInFragment != null
        ) {
            // Web login dialog is showing
            return
        }

        if (activity.isDestroyed || activity.isFinishing) {
            // Activity not running
            return
        }

        var targetUrl = url
        // The same URL already in the open dialog's field is not reopened. showYoutubeUnsupported
        // clears the field, so a rejected YouTube URL can be shown again.
        if (targetUrl != null && targetUrl == inputView?.etDownloadURL?.text?.toString()) {
            return
        }

        this@DownloadInputController.activity = activity

        if (targetUrl.isNullOrEmpty()) {
            targetUrl = getClipboardUrl(activity)
        }

        val builder = AlertDialog.Builder(activity, R.style.AppTheme_Alert)
            .setTitle(R.string.dialog_title_download_url)

        val container = LinearLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        val downloadInputView = LayoutInflater.from(activity)
            .inflate(R.layout.dialog_add_url, container, false) as DownloadInputView
        downloadInputView.setup(activity as BaseActivity)
        container.addView(downloadInputView)

        inputView = downloadInputView

        // These builder listeners exist only to create the buttons. After show, the positive and
        // negative buttons get their own click listeners, which, unlike builder listeners, do not
        // close the dialog on their own.
        builder
            .setPositiveButton(R.string.btn_download, DialogDismissListener.SECOND)
            .setNegativeButton(R.string.btn_retry, DialogChoiceListener.SECOND)
            .setNeutralButton(R.string.btn_close, CopiedUrlDialogListener(this, tk.r_2<String?>().apply { element = targetUrl }, callback, downloadInputView, activity as HostActivity))
            .setView(container)
            .setCancelable(false)

        // The dialog is stored before any fetch starts, so dismissDialogs can close it while
        // loading.
        val alertDialog = builder.show().also { dialog = it }

        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(
            DownloadConfirmListener(tk.r_2<String?>().apply { element = targetUrl }, this)
        )

        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(
            ReloadClickListener(downloadInputView, this)
        )

        // Listen for URL input change
        downloadInputView.etDownloadURL.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                downloadInputView.ibInfoReload.visibility = if (!s.isNullOrBlank()) View.VISIBLE else View.GONE
            }
        })

        downloadInputView.ibInfoReload.setOnClickListener(ReloadInfoClickListener(downloadInputView,
            this
        ))
        downloadInputView.findViewById<ImageButton>(R.id.ibSelectAll)
            .setOnClickListener(ExitClickListener(this))

        // Empty input and YouTube links skip the fetch. The field stays usable with the default
        // info text.
        val isVideoUnsupported = isYoutubeUrl(targetUrl)

        if (targetUrl.isNullOrEmpty() || isVideoUnsupported) {
            downloadInputView.ibInfoReload.visibility = View.GONE
            downloadInputView.tvFileInfo.text = context.getString(R.string.message_download_file_info)
            if (isVideoUnsupported && targetUrl != null) {
                showYoutubeUnsupported(targetUrl)
            }
        } else {
            // Without a matching selector, an empty one is used, which has no login info, so the
            // URL is fetched directly.
            val craw = MediaResolver.selectSelector(context, AppConfigHolder.appConfig, targetUrl)
                ?: ContentSelector()
            val rlgnInfo = craw.rlgnInfo
            var isLoggedIn = false

            if (rlgnInfo != null) {
                // The user counts as logged in when cookies for the URL itself or for any required
                // cookie domain match the selector's pattern. The first match ends the search.
                val cookieDomains = arrayListOf(targetUrl)
                cookieDomains.addAll(rlgnInfo.requireLoginCookies)

                val cookiePattern = al.g_2(rlgnInfo.requireLoginCookiePattern)
                val cookieManager = CookieManager.getInstance()
                for (domain in cookieDomains) {
                    val cookies = cookieManager.getCookie(domain)
                    if (!cookies.isNullOrEmpty() && cookiePattern.c(cookies)) {
                        isLoggedIn = true
                        break
                    }
                }
            }
            updateLoginButton(isLoggedIn)

            // The login row shows only when login is optional for this selector (isRlgnfc false).
            // When it is required, the sign-in dialog below appears instead.
            downloadInputView.findViewById<LinearLayout>(R.id.loginContainer).visibility =
                if (!craw.isRlgnfc && rlgnInfo != null) View.VISIBLE else View.GONE
            downloadInputView.findViewById<LinearLayout>(R.id.loginContainer)
                .findViewById<TextView>(R.id.btnLogin).setOnClickListener(
                    StorageAccessClickListener(Ref.BooleanRef().apply { element = isLoggedIn }, this, activity as HostActivity, Ref.ObjectRef<String?>().apply { element = targetUrl })
                )

            downloadInputView.findViewById<LinearLayout>(R.id.loginContainer)
                .findViewById<AppCompatImageButton>(R.id.ibLoginInfo)
                .setOnClickListener(
                    DispatchingClickListener(activity as HostActivity)
                )

            // Required login without matching cookies stops here. No fetch runs and the sign-in
            // dialog replaces the URL dialog.
            if (craw.isRlgnfc && rlgnInfo != null) {
                if (!isLoggedIn) {
                    showSignInDialog(activity, targetUrl)
                    return
                }
            }

            // Matching cookies of each required domain are stored under that domain's host so
            // later requests can use them. commit writes them synchronously, before the fetch
            // below starts.
            if (rlgnInfo != null) {
                val pref = preferences.get()
                val cookieDomains = rlgnInfo.requireLoginCookies
                val cookiePattern = al.g_2(rlgnInfo.requireLoginCookiePattern)
                val cookieManager = CookieManager.getInstance()

                val editor = pref.edit()
                for (domain in cookieDomains) {
                    val cookies = cookieManager.getCookie(domain)
                    if (!cookies.isNullOrEmpty() && cookiePattern.c(cookies)) {
                        editor.putString(Uri.parse(domain).host, cookies)
                    }
                }
                editor.commit()
            }
            downloadInputView.ibInfoReload.visibility = View.VISIBLE
            fetchFileInfo(targetUrl)
        }
    }

    fun updateLoginButton(isLoggedIn: Boolean) {
        inputView?.findViewById<TextView>(R.id.btnLogin)?.setText(
            context.getString(
                if (isLoggedIn) R.string.btn_logout else R.string.btn_login
            )
        )
    }

    /**
     * Clears the list and the field, then shows the URL followed by the unsupported message in the
     * info text.
     */
    fun showYoutubeUnsupported(url: String) {
        inputView?.clearFileList()
        inputView?.etDownloadURL?.setText("")
        SnackbarUtils.toast(context, R.string.error_unsupported_youtube_video)
        var err = context.getString(R.string.error_unsupported_youtube_video)
        err = "$url\n\n$err"
        inputView?.tvFileInfo?.text = err
    }

    fun showToast(msgRes: Int) {
        val message = context.getString(msgRes)
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Each call counts one significant action, stored before any check. When no rating prompt is
     * due, the interstitial ad is shown instead, and the dialog's buttons pass the same lambda on
     * to their listeners.
     */
    fun showRatingIfNeeded(activity: FragmentActivity?) {
        val prefDefault = PreferenceManager.getDefaultSharedPreferences(context)
        val significantActionCount = prefDefault.getInt("KEY_SIGNIFICANT_ACTION_COUNT", 0)
        prefDefault.edit().putInt("KEY_SIGNIFICANT_ACTION_COUNT", significantActionCount + 1).apply()

        val displayInterstitialAd = { hasDismissed: Boolean ->
            if (!hasDismissed) {
                val ad = adManager.get().getInterstitial().get()
                ad.show(activity, null)
            }
            Unit
        }

        activity?.let {
            val pref = PreferenceManager.getDefaultSharedPreferences(activity)
            val launchCount: Int = pref.getInt("KEY_LAUNCH_COUNT", 0)
            val repActionCount = pref.getInt("KEY_SIGNIFICANT_ACTION_COUNT", 0)
            val isNever = pref.getBoolean("KEY_RATE_NEVER", false)
            val isRateDone = pref.getBoolean("KEY_RATE_DONE", false)

            val config = AppConfigHolder.appConfig
            val lastVersion = pref.getInt("KEY_RATE_APP_VERSION", 0)
            var requestCount = pref.getInt("KEY_RATE_FORCE_COUNT", 0)
            // A negative max falls back to 2. A non-positive skip value falls back to 2 days in
            // milliseconds, computed in Long: 2*86,400,000 = 172,800,000.
            val forceRatingMax = config.forceRatingMax.takeIf { it >= 0 } ?: 2
            // With isForceRating on, a prompt is forced while fewer than forceRatingMax have been
            // forced in the current round and more than the skip period has passed since the
            // stored request date.
            val forceRatingSkipDays = (config.forceRatingSkips.takeIf { it > 0 } ?: 2) * 24L * 60 * 60 * 1000
            val lastRequestDate = pref.getLong("KEY_RATE_REQUEST_DATE", 0L)
            val isForceTime = config.isForceRating
                    && (requestCount < forceRatingMax)
                    && ((Date().time.minus(lastRequestDate)) > forceRatingSkipDays)

            // Without a forced prompt, the dialog needs both the launch and action thresholds
            // reached and no earlier rating or "never" choice.
            if (!isForceTime && (launchCount < config.launchMax
                            || repActionCount < config.actionMax
                            || isRateDone
                            || isNever)) {

                // Don't show if need not show
                displayInterstitialAd(false)
                return
            }

            // Reset states. No check will be performed next
            val pEditor = pref.edit()
                .putInt("KEY_LAUNCH_COUNT", 0)
                .putInt("KEY_SIGNIFICANT_ACTION_COUNT", 0)
            // For example, with a max of 2, the first forced prompt stores count 1. The second
            // reaches 2, stores today's midnight as the request date and resets the count. No
            // forced prompt follows until more than the skip period after that midnight.
            if (isForceTime) {
                requestCount += 1
                pEditor.putInt("KEY_RATE_FORCE_COUNT", requestCount)
                if (requestCount >= forceRatingMax) {
                    pEditor.putLong(
                        "KEY_RATE_REQUEST_DATE",
                        Calendar.getInstance().run {
                            set(Calendar.HOUR_OF_DAY, 0)
                            set(Calendar.MINUTE, 0)
                            set(Calendar.SECOND, 0)
                            time
                        }.time
                    ).putInt("KEY_RATE_FORCE_COUNT", 0)
                }
            }
            pEditor.apply()

            // The counters are already saved, so a finishing activity only loses this prompt.
            if (activity.isFinishing || activity.isDestroyed) {
                return
            }

            val prefDefault = PreferenceManager.getDefaultSharedPreferences(activity)

            AlertDialog.Builder(activity, R.style.AppTheme_Alert)
                .setCancelable(false)
                .setView(LayoutInflater.from(activity).inflate(R.layout.dialog_rating, null, false))
                .setTitle(pickRandomOrDefault(config.reviewTitles, activity.getString(R.string.rating_title)))
                .setMessage(if (config.isReviewMsg) pickRandomOrDefault(config.reviewMessages, activity.getString(R.string.rating_message)) else activity.getString(R.string.rating_message))
                .setPositiveButton(if (config.isReview5) activity.getString(R.string.btn_review_5) else pickRandomOrDefault(config.reviewButtons, activity.getString(R.string.btn_review)), RateMarketClickListener(activity, displayInterstitialAd))
                .setNeutralButton(R.string.btn_later, ConfirmClickListener(displayInterstitialAd))
                .setNegativeButton(if (config.isReview5) R.string.btn_review_4 else R.string.btn_share_app, RateFeedbackClickListener(activity, config, prefDefault, displayInterstitialAd))
                .show()
        }
    }

    /**
     * Downloads every listed file to location, numbering duplicate names first. The recent folder
     * is saved and the rating check runs even when a download fails.
     */
    fun startDownloads(files: List<FileInfo>, location: String, activity: FragmentActivity) {
        val storageManager = FolderPickerFactory.createStorageManager(context)

        if (!storageManager.isPathSupported(location)) {
            storageManager.canAccessFolderPath(context, location)
        }

        // Files are grouped by exact file name. The first of each group keeps its name, and each
        // later one gets its position in the group.
        val duplicateMap = ArrayMap<String, ArrayList<FileInfo>>()
        for (file in files) {
            val infos = duplicateMap.getOrPut(file.fileName, defaultValue = { arrayListOf() })
            infos.add(file)
        }

        for (entry in duplicateMap.entries) {
            if (entry.value.size <= 1) continue
            for (i in 1 until entry.value.size) {
                val file = entry.value[i]

                val fileOld = File(file.fileName)
                val extension = fileOld.extension
                if (extension.isNotEmpty()) {
                    // For example, three files named "a.mp4" become "a.mp4", "a(1).mp4" and
                    // "a(2).mp4".
                    file.fileName = fileOld.name.replace(".$extension", "($i).$extension", false)
                } else {
                    // A name without an extension takes one from the file name guessed from the
                    // URL. For example, "clip" with a URL ending in "v.mp4" becomes "clip(1).mp4".
                    val name = URLUtil.guessFileName(file.url, null, null) ?: ""
                    val extension = File(name).extension
                    file.fileName = fileOld.name + "($i)" + (if (extension.isEmpty()) "" else ".$extension")
                }
            }
        }

        var hasError = false

        // Files start in list order, and the first failure skips all later ones. Files already
        // started keep downloading.
        for (file in files) {
            if (hasError) continue
            if (!startDownload(file, location, activity)) {
                hasError = true
            }
        }

        if (!hasError) {
            showToast(R.string.message_download_started)
        }

        preferences.get().edit()
            .putString(context.getString(R.string.pref_key_download_recent_location), location)
            .apply()
        showRatingIfNeeded(activity)
    }

    /**
     * Starts one download and returns false when the batch should stop: the URL is empty or not
     * http(s), there is no network, or the connection does not meet the Wi-Fi setting.
     */
    private fun startDownload(info: FileInfo, location: String, activity: FragmentActivity): Boolean {
        if (info.url.isEmpty()) {
            SnackbarUtils.toast(context, R.string.error_download_url_empty)
            return false
        }

        val httpUrl = info.url.toHttpUrlOrNull()
        if (httpUrl == null) {
            SnackbarUtils.toast(context, R.string.error_download_url_malform)
            return false
        }

        val name = FileNameUtils.instance.sanitizeFileName(info.fileName)
        var saveFile = File(location, name)
        // Trims spaces around the base name while keeping the extension. For example, " clip .mp4"
        // becomes "clip.mp4".
        var baseName = saveFile.nameWithoutExtension.trim()
        val ext = saveFile.extension
        if (ext.isNotEmpty()) {
            baseName = "$baseName.$ext"
        }
        saveFile = File(location, baseName)

        val downloadItem = DownloadUpdate().apply {
            url = info.url
            setName(baseName)
            sourceUrl = info.url
            thumb = info.thumbUrl
            filePath = saveFile.absolutePath
            title = info.originalTitle
            webUrl = info.webUrl ?: info.url
            // a post's caption, its title in the dialog (a link has no page and no caption); the
            // download's data carries it as metadata
            caption = if (info.webUrl != null) info.title else null
            mimeType = info.mimeType
            isVideo = info.isVideo
            isImage = info.isImage
            isRegionDownloadable = info.isRegionDownloadable
            regionLength = info.regionLength
            regionStart = info.regionStart
            regionEnd = info.regionEnd
            // The height is recorded only when the width is positive, so a 0 × 0 size leaves the
            // default.
            if (info.dimensions.width > 0) {
                height = info.dimensions.height
            }
        }

        val isBuiltinDownloadManager = preferences.get().getBoolean(context.getString(R.string.pref_key_download_built_in_manager), false)

        // The system DownloadManager path saves into a folder named after the app under the stored
        // location. Every outcome of this branch, including errors, returns true.
        if (isBuiltinDownloadManager) {
            var title = downloadItem.title
            // a direct link has no title: the name the dialog gave its file (the extension follows below)
            if (title.isNullOrEmpty()) title = File(baseName).nameWithoutExtension.ifEmpty { null }
            if (title == null) {
                title = downloadItem.url
            }

            val url = downloadItem.url
            try {
                val downloadLocation = preferences.get().getString(context.getString(R.string.pref_key_download_location), Environment.getExternalStorageDirectory().toString())

                val request = DownloadManager.Request(Uri.parse(url))

                val appDirectoryName = context.getString(R.string.app_name)
                val rootDir = File(downloadLocation, appDirectoryName)
                if (!rootDir.exists()) {
                    rootDir.mkdirs()
                }
                if (!rootDir.exists()) {
                    showToast(R.string.error_download_location_error)
                    return true
                }

                // The extension comes from the URL, or "mp4" when the URL has none. For example,
                // title "My clip" with a URL ending in "/v" is saved as "My clip.mp4" after
                // sanitising.
                var fileTitle = FileNameUtils.instance.sanitizeFileName(title)
                var extension = FileNameUtils.getExtension(url, false)
                if (TextUtils.isEmpty(extension)) {
                    extension = "mp4"
                }
                fileTitle = fileTitle + "." + extension

                try {
                    request.setDestinationInExternalPublicDir(appDirectoryName, fileTitle)
                } catch (e: IllegalStateException) {
                    // From Q the system manager takes only a standard directory ("Not one of standard
                    // directories"): the app's folder then goes inside Download.
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "$appDirectoryName/$fileTitle")
                }
                request.allowScanningByMediaScanner()
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

                val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                downloadManager.enqueue(request)

                showToast(R.string.message_download_started_none_manage)
            } catch (err: Throwable) {
                showToast(R.string.error_general)
                am.a_2.d(err)
            }

            return true
        } else {
            // The app's own downloader needs a connection at all; without one, the network error
            // toast is shown and the batch stops.
            if (!NetworkUtils.isConnected(context)) {
                showToast(R.string.error_network_problem)
                return false
            }

            val isDownloadServiceEnabled: Boolean
            // When Wi-Fi only is off, any connection is enough. Otherwise Wi-Fi must be
            // connected.
            if (!preferences.get().getBoolean(context.getString(R.string.pref_key_download_wifi_only), false)) {
                isDownloadServiceEnabled = NetworkUtils.isConnected(context)
            } else {
                isDownloadServiceEnabled = NetworkUtils.isWifiConnected(context)
            }
            // The download data is built from the same DownloadUpdate and handed to the downloader
            // to queue.
            if (isDownloadServiceEnabled) {
                val request = DownloadRequest((DownloadData.CREATOR as DownloadData.CREATOR).fromDownloadUpdate(downloadItem, downloadItem.url))
                downloader.get().setDownloadHandler(request)
                return true
            } else {
                // On a connection that does not match the Wi-Fi setting, a sheet offers the
                // download settings, and the batch stops.
                SheetView.create(activity as HostActivity).also {
                    it.setMessage(context.getString(R.string.error_download_network_not_match), textSize = 16f)
                    it.addButton(R.string.title_download_settings, R.drawable.ic_settings_20px, listener = SettingsClickListener(this@DownloadInputController) as (View) -> Unit)
                    it.show(null)
                }
                return false
            }
        }
    }

    /**
     * Starts the batch only once the folder is writable. The activity must implement
     * StorageHelperHost, or the cast fails. The storage helper is registered with it before any
     * access request.
     */
    fun downloadWithFolderCheck(
        files: List<FileInfo>,
        location: String,
        activity: FragmentActivity
    ) {
        val storage = FolderPickerFactory.createStorageManager(this.context)
        val settings = activity as StorageHelperHost

        settings.setStorageHelper(storage)
        storage.initWith(this.context, location)

        // A writable folder starts the downloads at once. Otherwise, the user is asked to pick a
        // folder.
        if (storage.canWritePath(activity, location)) {
            startDownloads(files, location, activity)
        } else {
            storage.initWith(this.context, "")
            storage.requestAccess(activity as HostActivity, null, true) { selectedFolder ->
                if (selectedFolder.isNotEmpty() && storage.canWritePath(activity, selectedFolder)) {
                    val localPref = preferences.get()
                    localPref.edit()
                        .putString(context.getString(R.string.pref_key_download_location), selectedFolder)
                        .apply()
                    startDownloads(files, selectedFolder, activity)
                } else {
                    showToast(R.string.error_write_permission)
                }
            }
        }
    }

}
