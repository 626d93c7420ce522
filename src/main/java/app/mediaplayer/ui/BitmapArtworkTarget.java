/*
 * Receives the result of a sized bitmap load for one playback item and passes it to
 * PlayerManager.applyMetadata along with the owning manager. A failed load falls back to the
 * manager's bitmap for its artworkResId, so metadata is applied whether or not the load succeeds.
 */
package app.mediaplayer.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.code.app.playback.PlaybackItem;

import t9.Intrinsics;

import tk.IntHolder;

import u5.SizedTarget;

import v5.TransitionEffect;

public final class BitmapArtworkTarget extends SizedTarget {

    public final PlayerManager owner;
    public final PlaybackItem media;

    public BitmapArtworkTarget(PlayerManager owner, PlaybackItem media, IntHolder width, IntHolder height) {
        // The width and height are read from the holders once, here, so later changes to the
        // holders do not reach this target.
        super(width.element, height.element);
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onLoadFailed(Drawable error) {
        PlayerManager.applyMetadata(owner, media, owner.getDrawableBitmap(owner.artworkResId));
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {

    }

    @Override
    public void onResourceReady(Object resource, TransitionEffect transition) {
        Bitmap bitmap = (Bitmap) resource;
        Intrinsics.e(bitmap, "resource");
        PlayerManager.applyMetadata(owner, media, bitmap);
    }
    
}
