/*
 * Applies a new audio session ID to an AudioSink on whichever thread runs the task.
 */
package app.playback;

import audio.processor.AudioSink;

public class SelectionUpdateTask implements Runnable {
    public final AudioSink owner;
    public final int index;

    public SelectionUpdateTask(AudioSink playerContext, int index) {
        owner = playerContext;
        this.index = index;
    }

    @Override
    public void run() {
        // When the ID already matches, nothing happens and no flush occurs. Only a real change
        // resets the sink's buffered audio.
        if (owner.audioSessionId != index) {
            owner.audioSessionId = index;
            owner.flush();
        }
    }
}
