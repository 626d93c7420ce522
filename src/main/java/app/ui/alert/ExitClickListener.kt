package app.ui.alert

import android.view.View
import app.download.actions.DownloadInputController
import com.code.app.downloader.model.FileInfo

/**
 * The select-all button of the download dialog: checks every listed file for download, or
 * unchecks them all when every one is checked already.
 */
class ExitClickListener(private val controller: DownloadInputController) : View.OnClickListener {
    override fun onClick(view: View) {
        val adapter = controller.inputView?.adapter ?: return
        val items = adapter.data.filterIsInstance<FileInfo>()
        val select = items.any { !it.willDownload }
        items.forEach { it.willDownload = select }
        adapter.notifyDataSetChanged()
    }
}
