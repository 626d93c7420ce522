// Stands in for Glide's com.bumptech.glide.load.resource.gif.GifDrawable as
// codec.ByteBufferTranscoder reads it: state.loader.decoder is the GIF decoder (Glide's real
// GifDecoder) whose data the transcoder copies out.
package content;

import com.bumptech.glide.gifdecoder.GifDecoder;

public class ByteBufferContent {
    public final State state;

    public ByteBufferContent(GifDecoder decoder) {
        this.state = new State(new Loader(decoder));
    }

    public static final class State {
        public final Loader loader;

        State(Loader loader) {
            this.loader = loader;
        }
    }

    public static final class Loader {
        public final GifDecoder decoder;

        Loader(GifDecoder decoder) {
            this.decoder = decoder;
        }
    }
}
