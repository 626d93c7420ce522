// Stands in for ExoPlayer 2's com.google.android.exoplayer2.ui.PlayerView: a plain FrameLayout that
// holds its player, artwork and display settings; it draws no video (the renderer is a stand-in too).
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;

public class PlayerView extends FrameLayout {
    private Player player;
    private Drawable defaultArtwork;
    private int resizeMode;
    private boolean useArtwork = true;
    private boolean controllerAutoShow = true;
    private boolean controllerHideOnTouch = true;
    private int controllerShowTimeoutMs = 5000;
    private int showBuffering;
    private boolean controllerVisible;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }

    public void setDefaultArtwork(Drawable defaultArtwork) {
        this.defaultArtwork = defaultArtwork;
    }

    public Drawable getDefaultArtwork() {
        return defaultArtwork;
    }

    public void setResizeMode(int resizeMode) {
        this.resizeMode = resizeMode;
    }

    public int getResizeMode() {
        return resizeMode;
    }

    public void setUseArtwork(boolean useArtwork) {
        this.useArtwork = useArtwork;
    }

    public void setControllerAutoShow(boolean controllerAutoShow) {
        this.controllerAutoShow = controllerAutoShow;
    }

    public void setControllerHideOnTouch(boolean controllerHideOnTouch) {
        this.controllerHideOnTouch = controllerHideOnTouch;
    }

    public void setControllerShowTimeoutMs(int controllerShowTimeoutMs) {
        this.controllerShowTimeoutMs = controllerShowTimeoutMs;
    }

    public void setShowBuffering(int showBuffering) {
        this.showBuffering = showBuffering;
    }

    public void hideController() {
        controllerVisible = false;
    }

    /** Shows the controller; it stays up when showIndefinitely, else it hides on its timeout. */
    public void showController(boolean showIndefinitely) {
        controllerVisible = true;
    }

    /** As ExoPlayer: with no player, or auto-show while not playing, the controller stays up. */
    public boolean shouldShowControllerIndefinitely() {
        return player == null || controllerAutoShow && !player.getPlayWhenReady();
    }

    /** This stand-in draws no video, so it holds no surface view. */
    public View getVideoSurfaceView() {
        return null;
    }
}
