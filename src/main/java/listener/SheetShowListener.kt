/*
 * Sets the bottom sheet's state when the dialog appears: fully expanded if the sheet view's
 * expanded flag is set, otherwise half-expanded.
 */
package listener

import android.content.DialogInterface
import com.code.app.sheetview.SheetView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/** A sheet not opened expanded opens half-expanded once shown. */
class SheetShowListener(private val sheetView: SheetView, private val dialog: BottomSheetDialog) :
    DialogInterface.OnShowListener {
    override fun onShow(d: DialogInterface?) {
        // The state is applied to the dialog given at construction, not to the argument d.
        dialog.behavior.state =
            if (sheetView.expanded) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_HALF_EXPANDED
    }
}
