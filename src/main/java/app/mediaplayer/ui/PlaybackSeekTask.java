/*
 * Runnable that seeks a listener's player to a fixed position when run, so the seek can be posted
 * to run later.
 */
package app.mediaplayer.ui;

import lb.MediaUtil;

import p9.SeekablePlayer;

public final class PlaybackSeekTask implements Runnable {

    public final Object target;
    public final long position;
    
    public PlaybackSeekTask(SeekablePlayer.Listener target, long position) {
        this.target = target;
        this.position = position;
    }

    @Override
    public final void run() { 
        // This cast always succeeds, because the constructor only accepts a
        // SeekablePlayer.Listener.
        SeekablePlayer.Listener listener = (SeekablePlayer.Listener) this.target;
        long seek = this.position;
        SeekablePlayer player = listener.player;
        int sdkInt = MediaUtil.sdkInt;
        player.seekTo(seek);
    }
    
}
