// Stands in for ExoPlayer 2's com.google.android.exoplayer2.ui.PlayerView: a FrameLayout that holds its
// player, artwork and display settings, with ExoPlayer's controller; it draws no video (the renderer is a
// stand-in too). The controller (layout exo_player_control_view: Play/Pause, position, time bar exo_progress,
// duration) shows on a tap and hides on the next when hide-on-touch, on its timeout unless shown
// indefinitely (a finger on the shown controller holds that timeout until it lifts), and on
// hideController(); its buttons and time bar act on the view's player, and while it
// shows it feeds its time bar. A view whose layout holds its own exo_progress gets no second set of
// controls: its controller feeds and seeks with that time bar.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.video.downloadvideoforfacebookandinstagram.R;

import java.util.Locale;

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
    private int showTimeoutMs;
    private View controls;
    private DefaultTimeBar timeBar;
    private TextView positionText;
    private TextView durationText;
    private final Runnable hideAction = this::hideController;
    private final Runnable updateProgressAction = this::updateProgress;
    private final Player.EventListener playerListener = new Player.EventListener() {
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            updateAll();
        }

        @Override
        public void onPositionDiscontinuity(int reason) {
            updateProgress();
        }
    };
    private final TimeBar.OnScrubListener scrubListener = new TimeBar.OnScrubListener() {
        @Override
        public void onScrubStart(TimeBar bar, long position) {
            if (positionText != null) positionText.setText(format(position));
        }

        @Override
        public void onScrubMove(TimeBar bar, long position) {
            if (positionText != null) positionText.setText(format(position));
        }

        @Override
        public void onScrubStop(TimeBar bar, long position, boolean canceled) {
            if (!canceled && player != null) player.seekTo(position);
            updateProgress();
        }
    };

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Adds the controller's own controls unless the layout brought its own time bar. */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        timeBar = findViewById(R.id.exo_progress);
        if (timeBar == null) {
            controls = LayoutInflater.from(getContext()).inflate(R.layout.exo_player_control_view, this, false);
            addView(controls, 0);
            timeBar = controls.findViewById(R.id.exo_progress);
            positionText = controls.findViewById(R.id.exo_position);
            durationText = controls.findViewById(R.id.exo_duration);
            controls.findViewById(R.id.exo_play).setOnClickListener(v -> play());
            controls.findViewById(R.id.exo_pause).setOnClickListener(v -> {
                if (player != null) player.setPlayWhenReady(false);
            });
            controls.setVisibility(controllerVisible ? VISIBLE : GONE);
        }
        timeBar.addListener(scrubListener);
    }

    /** As ExoPlayer's Play: an ended item starts over. */
    private void play() {
        if (player == null) return;
        if (player.getPlaybackState() == Player.STATE_ENDED) player.seekToDefaultPosition();
        player.setPlayWhenReady(true);
    }

    public void setPlayer(Player player) {
        if (this.player == player) return;
        if (this.player != null) this.player.removeListener(playerListener);
        this.player = player;
        if (player != null) player.addListener(playerListener);
        updateAll();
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
        if (controls != null) controls.setVisibility(GONE);
        removeCallbacks(hideAction);
        removeCallbacks(updateProgressAction);
    }

    /** Shows the controller; it stays up when showIndefinitely, else it hides on its timeout. */
    public void showController(boolean showIndefinitely) {
        showTimeoutMs = showIndefinitely ? 0 : controllerShowTimeoutMs;
        controllerVisible = true;
        if (controls != null) controls.setVisibility(VISIBLE);
        updateAll();
        hideAfterTimeout();
    }

    public boolean isControllerVisible() {
        return controllerVisible;
    }

    private void hideAfterTimeout() {
        removeCallbacks(hideAction);
        if (controllerVisible && showTimeoutMs > 0) postDelayed(hideAction, showTimeoutMs);
    }

    /** As ExoPlayer's controller: while shown, a finger down holds its timeout and the lift starts it again. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        boolean shown = controllerVisible;
        boolean handled = super.dispatchTouchEvent(event);
        int action = event.getActionMasked();
        if (shown && action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(hideAction);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            hideAfterTimeout();
        }
        return handled;
    }

    /** As ExoPlayer: a press and lift on the view is a click, which toggles the controller. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (player == null) return false;
        if (event.getActionMasked() == MotionEvent.ACTION_UP) return performClick();
        return event.getActionMasked() == MotionEvent.ACTION_DOWN;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        if (player == null) return false;
        if (!controllerVisible) {
            showController(shouldShowControllerIndefinitely());
        } else if (controllerHideOnTouch) {
            hideController();
        }
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (controllerVisible) {
            hideAfterTimeout();
            updateAll();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(hideAction);
        removeCallbacks(updateProgressAction);
    }

    private void updateAll() {
        if (controls != null) {
            boolean showPause = player != null && player.getPlayWhenReady()
                    && player.getPlaybackState() != Player.STATE_IDLE && player.getPlaybackState() != Player.STATE_ENDED;
            controls.findViewById(R.id.exo_play).setVisibility(showPause ? GONE : VISIBLE);
            controls.findViewById(R.id.exo_pause).setVisibility(showPause ? VISIBLE : GONE);
        }
        updateProgress();
    }

    /** While shown: the player's position and duration on the time bar and texts, again each second while it plays. */
    private void updateProgress() {
        removeCallbacks(updateProgressAction);
        if (!controllerVisible || timeBar == null || !isAttachedToWindow()) return;
        long duration = player == null || player.getDuration() == C.TIME_UNSET ? 0 : player.getDuration();
        long position = player == null ? 0 : player.getCurrentPosition();
        timeBar.setDuration(duration);
        timeBar.setPosition(position);
        if (positionText != null && !timeBar.scrubbing) positionText.setText(format(position));
        if (durationText != null) durationText.setText(format(duration));
        if (player != null && player.isPlaying()) {
            postDelayed(updateProgressAction, Math.max(200, 1000 - position % 1000));
        }
    }

    /** ExoPlayer's time text: [h:]mm:ss. */
    private static String format(long ms) {
        long seconds = Math.max(0, ms) / 1000;
        return seconds >= 3600
                ? String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
                : String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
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
