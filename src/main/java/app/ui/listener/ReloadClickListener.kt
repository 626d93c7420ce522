package app.ui.listener

import android.view.View
import com.code.app.sheetview.SheetView

/**
 * Click on a full-width sheet button: runs the button's action with the clicked view, marks the
 * sheet as closed by a button, and dismisses it.
 */
class ReloadClickListener private constructor(val kind: Int, val target: Any?, val owner: Any?) : View.OnClickListener {
    constructor(listener: ((View) -> Unit)?, sheetView: SheetView) : this(0, listener, sheetView)

    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        when (kind) {
            else -> {
                val sheetView = owner as SheetView
                (target as ((View) -> Unit)?)?.invoke(view)
                sheetView.pending = true
                sheetView.dialog?.dismiss()
            }
        }
    }
}
