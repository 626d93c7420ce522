/*
 * Click handler that copies a FileInfo's download URL to the clipboard as plain text, or shows an
 * error snackbar when no URL is found, then sets the adapter's allSelected flag.
 */
package app.download.filelist

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.code.app.downloader.model.FileInfo
import com.video.downloadvideoforfacebookandinstagram.R
import ui.SnackbarUtils
import uiutil.ClipboardUtils

internal class CopyLinkClickListener(
    private val owner: FileInfoAdapter,
    private val view: View,
    private val item: FileInfo
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val context = view.context

        // Items with children use the child at selectedChild; a null children list or an
        // out-of-range index gives null and takes the error path.
        val url = if (!item.hasChildren()) {
            item.url
        } else {
            item.children?.getOrNull(item.selectedChild)?.url
        }

        if (url.isNullOrEmpty()) {
            SnackbarUtils.show(context, R.string.error_download_url_empty)
            return
        }

        val clipboard =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Direct Link", url)
        ClipboardUtils.copyToClipboard(clipboard, clip, context, R.string.message_download_url_copied)

        owner.allSelected = true
    }
}
