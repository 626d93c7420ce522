package app.extensions

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.video.downloadvideoforfacebookandinstagram.R
import ui.SnackbarUtils

/** What an alert shows: title and layout as resources, a message text, one positive button. */
class AlertScope(val context: Context) {
    var title: Int = 0
    var layout: Int = 0
    var message: CharSequence? = null
    var positiveText: Int = 0
    var positiveAction: (() -> Unit)? = null

    fun positiveButton(textRes: Int, action: () -> Unit = {}) {
        positiveText = textRes
        positiveAction = action
    }
}

/** Shows an alert in the given theme, built by [init]; nothing for a finishing activity. */
fun Activity.alert(themeRes: Int, init: AlertScope.() -> Unit): AlertDialog? {
    if (!isAlive()) return null
    val scope = AlertScope(this).apply(init)
    val builder = AlertDialog.Builder(this, themeRes)
    if (scope.title != 0) builder.setTitle(scope.title)
    if (scope.layout != 0) builder.setView(scope.layout)
    scope.message?.let { builder.setMessage(it) }
    if (scope.positiveText != 0) {
        builder.setPositiveButton(scope.positiveText) { _, _ -> scope.positiveAction?.invoke() }
    }
    return builder.show()
}

/** The general error alert with an OK button; [init] may change it. */
fun Activity.error(init: AlertScope.() -> Unit): AlertDialog? = alert(R.style.AppTheme_Alert) {
    message = getString(R.string.error_general)
    positiveButton(R.string.btnOk)
    init()
}

fun Activity.showMessage(messageRes: Int) = SnackbarUtils.show(this, messageRes)

fun Activity.isAlive(): Boolean = SnackbarUtils.isAlive(this)

fun Context.showToast(messageRes: Int) = SnackbarUtils.toast(this, messageRes)
