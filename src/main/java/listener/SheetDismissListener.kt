package listener

import android.content.DialogInterface
import com.code.app.sheetview.SheetView

/**
 * Tells the sheet's dismiss listener that the sheet closed, and whether a button closed it
 * (pending, set by the button listeners) rather than a cancel.
 */
class SheetDismissListener(private val sheetView: SheetView) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        sheetView.dismissListener?.invoke(dialog, sheetView.pending)
    }
}
