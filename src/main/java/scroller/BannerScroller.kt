/*
 * Overrides both startScroll forms of Scroller so that every scroll uses the same adjustable
 * duration.
 */
package scroller

import android.content.Context
import android.view.animation.Interpolator
import android.widget.Scroller

/** The banner pager's scroller: every page change scrolls for [scrollDuration] ms. */
class BannerScroller(context: Context, interpolator: Interpolator?) : Scroller(context, interpolator) {
    /**
     * In milliseconds; a change applies to scrolls started after it.
     */
    var scrollDuration = 800

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) {
        super.startScroll(startX, startY, dx, dy, scrollDuration)
    }

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
        // The duration the caller asks for is dropped in favour of scrollDuration.
        super.startScroll(startX, startY, dx, dy, scrollDuration)
    }
}
