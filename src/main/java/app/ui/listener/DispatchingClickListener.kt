/*
 * Turns six different click actions into one View.OnClickListener, each chosen by the kind code
 * that its public constructor fixes. onClick casts target back to the type that matches that code,
 * so kind and target must stay paired, which the private constructor ensures.
 */
package app.ui.listener

import android.view.ContextThemeWrapper
import android.view.View
import app.download.actions.RequireLoginAlert
import logging.Logger2
import host.HostActivity
import com.code.app.sheetview.BottomDialogExitConfirmation
import com.code.app.view.base.BaseFragment
import com.code.app.view.main.player.PlayerControlView
import com.mopub.mobileads.FullscreenAdController
import com.video.downloadvideoforfacebookandinstagram.R
import app.dialog.DialogBuilder
import java.util.Objects
import ui.DialogHolder

// kind selects which target's click action runs
class DispatchingClickListener private constructor(val kind: Int, val target: Any?) : View.OnClickListener { constructor(target: HostActivity) : this(3, target); constructor(target: BottomDialogExitConfirmation) : this(0, target); constructor(target: BaseFragment) : this(1, target); constructor(target: PlayerControlView) : this(4, target); constructor(target: FullscreenAdController) : this(5, target); constructor(target: Function0<*>?) : this(2, target)
    /**
     * Every kind above 4 falls to the else branch, which expects a FullscreenAdController target.
     */
    override fun onClick(view: View) { when(kind) {
        0 -> {
            val i = target as BottomDialogExitConfirmation
            Objects.requireNonNull(i)
        }
        1 -> {
            val i = target as BaseFragment
            i.handleClick()
        }
        // A null action still closes the shared dialog below.
        2 -> {
            val i = target as Function0<*>?
            i?.invoke()
            try {
                // Errors from cancel are logged and swallowed, so the shared reference is still
                // cleared below.
                DialogHolder.dialog?.cancel()
            } catch (t: Throwable) {
                Logger2.d(t)
            }
            DialogHolder.dialog = null
        }
        3 -> {
            val i = target as HostActivity
            // Shows the login-required alert, styled with AppTheme_Alert around the activity.
            DialogBuilder.show(ContextThemeWrapper(i, R.style.AppTheme_Alert), null, RequireLoginAlert.INSTANCE, 1)
        }
        4 -> {
            val i = target as PlayerControlView
            // Playback stops before the parent is hidden. The value 8 is View.GONE, and the cast
            // fails if the parent is not a View.
            i.playerManager.stop()
            (i.parent as View).visibility = 8
        }
        else -> {
            val i = target as FullscreenAdController
            i.b(i.a, i.d)
        }
    } }
}
