// Stands in for the view and transition extensions of the StfalconImageViewer library (not on
// Maven Central) that ui.transition.ImageTransition calls: a view's visible-rect test, its size and
// margin setters, and a transition listener built from optional callbacks.
package extensions

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.transition.Transition

// True when part of the view is clipped off screen: its visible rect on screen differs from its
// own visible rect.
val View?.isRectVisible: Boolean
    get() = this != null && Rect().also { getGlobalVisibleRect(it) } != Rect().also { getLocalVisibleRect(it) }

fun View.requestNewSize(width: Int, height: Int) {
    layoutParams.width = width
    layoutParams.height = height
    layoutParams = layoutParams
}

// A null argument keeps that margin as it is.
fun View.applyMargin(start: Int?, top: Int?, end: Int?, bottom: Int?) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.marginStart = start ?: params.marginStart
    params.topMargin = top ?: params.topMargin
    params.marginEnd = end ?: params.marginEnd
    params.bottomMargin = bottom ?: params.bottomMargin
    layoutParams = params
}

class SimpleTransitionListener(
    private val onTransitionEnd: ((Transition) -> Unit)?,
    private val onTransitionResume: ((Transition) -> Unit)?,
    private val onTransitionPause: ((Transition) -> Unit)?,
    private val onTransitionCancel: ((Transition) -> Unit)?,
    private val onTransitionStart: ((Transition) -> Unit)?
) : Transition.TransitionListener {
    override fun onTransitionEnd(transition: Transition) { onTransitionEnd?.invoke(transition) }
    override fun onTransitionResume(transition: Transition) { onTransitionResume?.invoke(transition) }
    override fun onTransitionPause(transition: Transition) { onTransitionPause?.invoke(transition) }
    override fun onTransitionCancel(transition: Transition) { onTransitionCancel?.invoke(transition) }
    override fun onTransitionStart(transition: Transition) { onTransitionStart?.invoke(transition) }
}
