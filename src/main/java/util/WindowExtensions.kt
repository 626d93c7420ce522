package util

import android.content.res.Resources
import android.view.Window
import android.view.WindowManager

/** Converts a value in dp to whole pixels with the system display density. */
fun Float.toPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

/** Sets or clears one WindowManager.LayoutParams flag on the window. */
fun Window.setWindowFlag(flag: Int, on: Boolean) {
    val params: WindowManager.LayoutParams = attributes
    params.flags = if (on) params.flags or flag else params.flags and flag.inv()
    attributes = params
}

/**
 * Lets the window draw behind the system bars: they are made transparent and the content is laid
 * out under them.
 */
@Suppress("DEPRECATION")
fun Window.updateSystemBars() {
    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    statusBarColor = android.graphics.Color.TRANSPARENT
    navigationBarColor = android.graphics.Color.TRANSPARENT
    decorView.systemUiVisibility = decorView.systemUiVisibility or
            android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
}
