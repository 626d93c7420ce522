// Stands in for ExoPlayer's com.google.android.exoplayer2.ParserException (not served) under the
// name app.vorbis.VorbisHeaders gives it: media data that cannot be parsed.
package tasks;

import java.io.IOException;

public class ParserException extends IOException {
    public ParserException(String message) {
        super(message);
    }
}
