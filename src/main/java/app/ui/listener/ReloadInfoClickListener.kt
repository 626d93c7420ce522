package app.ui.listener

import android.view.View
import app.download.actions.DownloadInputController
import com.code.app.sheetview.SheetView
import com.code.app.view.download.DownloadInputView

/**
 * Click on a button of a sheet's horizontal row: runs the button's action with the clicked view,
 * marks the sheet as closed by a button, and dismisses it.
 */
class ReloadInfoClickListener private constructor(val kind: Int, val target: Any?, val owner: Any?) : View.OnClickListener {
    constructor(listener: ((View) -> Unit)?, sheetView: SheetView) : this(0, listener, sheetView)

    /** Kind 1, the reload button beside the download URL: fetches the file info of the URL in the input again. */
    constructor(inputView: DownloadInputView, controller: DownloadInputController) : this(1, inputView, controller)

    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        when (kind) {
            1 -> (owner as DownloadInputController).fetchFileInfo((target as DownloadInputView).etDownloadURL.text.toString())

            else -> {
                val sheetView = owner as SheetView
                (target as ((View) -> Unit)?)?.invoke(view)
                sheetView.pending = true
                sheetView.dialog?.dismiss()
            }
        }
    }
}
