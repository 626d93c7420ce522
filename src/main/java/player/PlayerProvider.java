package player;

import android.content.Context;

import app.mediaplayer.ui.MediaPlayerConfig;

/**
 * Gives the app's shared media player (the one the audio service and its notification drive).
 */
public final class PlayerProvider {
    public static final PlayerProvider INSTANCE = new PlayerProvider();

    private PlayerProvider() {
    }

    public Object get(Context context) {
        return MediaPlayerConfig.factory.getInstance(context);
    }
}
