package com.code.app.view.main.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.listener.DispatchingClickListener;

import com.code.app.mediaplayer.MediaPlayer2;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.PlayerView;
import com.video.downloadvideoforfacebookandinstagram.R;

import java.util.Objects;

import app.mediaplayer.ui.MediaPlayerConfig;
import app.mediaplayer.ui.PlayerViewBinding;

import app.player.ui.PlayerProgressListener;
import playerlistener.TimeBarListener;

import app.dialog.DurationFormatKt;

public final class PlayerControlView extends LinearLayout {

    public final PlayerProgressListener playbackListener = new PlayerProgressListener(this);
    public final TimeBarListener timeBarListener = new TimeBarListener(this);
    public boolean isBound = false;

    public MediaPlayer2 playerManager;
    public MediaPlayer2.MetadataListener playerStateListener;

    public PlayerControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // Skipping setup in edit mode keeps the layout preview from creating a player.
        if (isInEditMode()) return;

        PlayerView content = (PlayerView) findViewById(R.id.playerView);
        content.setControllerHideOnTouch(false);

        content.findViewById(R.id.tvTitle).setSelected(true);
        content.findViewById(R.id.tvTitle).setEnabled(true);
        // Passing 1 to setShowBuffering shows the buffering indicator.
        content.setShowBuffering(1);

        content.showController(content.shouldShowControllerIndefinitely());

        // This static setting is shared by every user of MediaPlayerConfig, so it must be set
        // before the instance is fetched.
        MediaPlayerConfig.bufferPolicy = 2;

        // The player comes from a shared factory, so detach must remove exactly the listeners
        // added here.
        playerManager = (MediaPlayer2) MediaPlayerConfig.factory.getInstance(getContext());
        playerManager.addListener(playbackListener);
        playerStateListener = new PlayerViewBinding(content, null);
        playerManager.addMetadataListener(playerStateListener);

        DefaultTimeBar timeBar = findViewById(R.id.exo_progress);
        timeBar.addListener(timeBarListener);

        content.findViewById(R.id.ibStop).setOnClickListener(new DispatchingClickListener(this));

    }

    @Override
    public void onDetachedFromWindow() {
        DefaultTimeBar timeBar = findViewById(R.id.exo_progress);
        if (timeBar != null) timeBar.removeListener(timeBarListener);

        // playerManager is only assigned in onFinishInflate, so this call assumes that inflation
        // ran.
        playerManager.removeListener(playbackListener);

        if (playerStateListener != null) {
            playerManager.removeMetadataListener(playerStateListener);
        }

        super.onDetachedFromWindow();
    }

    /**
     * The duration text is filled only while it still shows "00:00", and only from a positive
     * bufferedPosition, so it is written at most once.
     */
    public static final void updateProgressText(PlayerControlView playerControlView, long position, long bufferedPosition) {
        TextView textPosition = playerControlView.findViewById(R.id.tvProgress);
        if (textPosition != null) textPosition.setText(DurationFormatKt.formatDuration(position));

        TextView textDuration = playerControlView.findViewById(R.id.tvDuration);
        if (Objects.equals(textDuration == null ? null : textDuration.getText(), "00:00")) {
            if (bufferedPosition > 0 && textDuration != null) {
                textDuration.setText(DurationFormatKt.formatDuration(bufferedPosition));
            }
        }
    }
}
