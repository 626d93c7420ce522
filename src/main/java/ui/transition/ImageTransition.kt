/*
 * Places an image and its container over the visible area of an anchor image and slides their
 * parent back to zero Y translation. createTransition separately builds an e3.a_2 whose listener
 * runs a callback.
 */
package ui.transition

import android.graphics.Rect
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import extensions.SimpleTransitionListener
import extensions.applyMargin
import extensions.isRectVisible
import extensions.requestNewSize

class ImageTransition(
    private val anchorImage: ImageView?,
    private val internalImage: ImageView,
    private val internalImageContainer: FrameLayout
) {

    /**
     * Picks 250 over 200, both for the value given to M and for the parent's slide duration in
     * milliseconds.
     */
    var useSlowAnimation = false
    var isVisible = false

    fun createTransition(onTransitionEnd: (() -> Unit)?): e3.h_2 {
        return e3.a_2().apply {
            M(if (useSlowAnimation) 250L else 200L)
            N(DecelerateInterpolator())
            b(
                SimpleTransitionListener({ onTransitionEnd?.invoke() }, null, null, null, null)
            )
        }
    }

    private fun getParentGroup(): ViewGroup = internalImageContainer.parent as ViewGroup

    fun animateIn() {
        // A null anchor skips everything, including the slide.
        anchorImage?.let { anchorImage ->
            if (anchorImage.isRectVisible) {
                val localBounds = Rect()
                anchorImage.getLocalVisibleRect(localBounds)
                internalImage.requestNewSize(anchorImage.width, anchorImage.height)
                // The image is offset by the clipped part of the anchor. For example, a 300x200
                // anchor with 50px scrolled off the top gets a top offset of -50 inside a
                // container 150 tall.
                internalImage.applyMargin(-localBounds.left, -localBounds.top, null, null)
                val globalBounds = Rect()
                anchorImage.getGlobalVisibleRect(globalBounds)
                internalImageContainer.requestNewSize(globalBounds.width(), globalBounds.height())
                internalImageContainer.applyMargin(
                    globalBounds.left,
                    globalBounds.top,
                    globalBounds.right,
                    globalBounds.bottom
                )
            }
            // Runs even when the anchor is not visible, just without repositioning.
            getParentGroup().animate().setDuration(if (useSlowAnimation) 250 else 200)
                .translationY(0f).start()
        }
    }
}
