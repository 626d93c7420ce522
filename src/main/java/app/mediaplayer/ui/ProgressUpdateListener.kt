package app.mediaplayer.ui

import android.animation.ValueAnimator

/**
 * An animator update listener that sets the media player's volume
 * based on the animator's animated value.
 */
class ProgressUpdateListener(
    private val owner:PlayerManager
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // The animator must produce Float values; any other type throws here.
        owner.setVolumeInternal(valueAnimator.animatedValue as Float)
    }
}
