/*
 * A ViewPager whose swipes can be locked and whose touch events are also passed to an optional
 * listener. At construction it stores a BannerScroller in the pager's field "q". That scroller is
 * built with the static interpolator read from field "h0". The pager keeps its own reference so
 * that setTransitionInterval can later set the scroller's scrollDuration. If the reflection
 * throws, that reference stays null and setTransitionInterval does nothing.
 */
package com.code.app.easybanner.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.Interpolator
import androidx.viewpager.widget.ViewPager
import scroller.BannerScroller

class BannerViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {
    /**
     * While this is true, the scroll check, intercepting and touch handling all return false, so
     * the pager ignores drags.
     */
    var swipeLocked = false
    var touchListener: TouchListener? = null

    private var scroller: BannerScroller? = null

    init {
        // Swap the pager's private scroller for one whose duration can be set
        try {
            val scroller = ViewPager::class.java.getDeclaredField("q")
            scroller.isAccessible = true

            val interpolator = ViewPager::class.java.getDeclaredField("h0")
            interpolator.isAccessible = true

            val scrollerField =
                BannerScroller(this.context, interpolator[null] as Interpolator)
            this.scroller = scrollerField

            scroller[this] = scrollerField
        } catch (e: Exception) {
            // ignore
        }
    }

    fun setTransitionInterval(scrollerDurationFactor: Int) {
        scroller?.scrollDuration = scrollerDurationFactor
    }

    override fun canScrollHorizontally(direction: Int): Boolean {
        return if (!swipeLocked) {
            super.canScrollHorizontally(direction)
        } else {
            false
        }
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // The listener receives every event, even while swiping is locked, because it is called
        // before the lock is checked.
        touchListener?.handleMotionEvent(event)
        return !swipeLocked && super.onInterceptTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        touchListener?.handleMotionEvent(event)
        return !swipeLocked && super.onTouchEvent(event)
    }

    interface TouchListener {
        fun handleMotionEvent(event: MotionEvent)
    }
}
