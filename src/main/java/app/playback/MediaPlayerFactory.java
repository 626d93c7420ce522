/*
 * Wraps one stored a_2 source in a fresh a_2 reader each time a ReadableSource is requested.
 */
package app.playback;

import datasource.ReadableSource;

public class MediaPlayerFactory implements ReadableSource.Factory {
    public final androidx.media2.common.a_2 source;

    public MediaPlayerFactory(androidx.media2.common.a_2 source) {
        this.source = source;
    }

    @Override
    public ReadableSource create() {
        return new androidx.media2.player.a_2(source);
    }
}
