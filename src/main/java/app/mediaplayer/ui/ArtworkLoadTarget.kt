/*
 * Acts as a Glide target that decodes artwork at 500 by 500 for one playback item and passes it,
 * wrapped as a BitmapDrawable, to metadata listeners.
 */
package app.mediaplayer.ui

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.code.app.mediaplayer.MediaPlayer2
import com.code.app.playback.PlaybackItem

class ArtworkLoadTarget constructor(
    private val index: Int,
    private val playerManager: PlayerManager,
    private val viewSwitcher: MediaPlayer2.MetadataListener?,
    private val item: PlaybackItem
) : CustomTarget<Bitmap>(500, 500) {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // Ignore artwork that arrives after the current item has changed
        if (index == playerManager.getCurrentIndex2()) {
            // The artwork is dropped if the manager has no ExoPlayer at this moment.
            val player = playerManager.getExoPlayer() ?: return
            val bitmapDrawable = BitmapDrawable(playerManager.context.resources, resource)
            val view = viewSwitcher
            // When a specific listener was supplied, only it gets the artwork; when it is null,
            // every view switcher held by the manager gets it.
            if (view != null) {
                view.onArtworkLoaded(player, item, bitmapDrawable)
            } else {
                for (switchView in playerManager.viewSwitchers) {
                    switchView.onArtworkLoaded(player, item, bitmapDrawable)
                }
            }
        }
    }

    /**
     * Left empty because the target keeps no reference to the bitmap.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}
}
