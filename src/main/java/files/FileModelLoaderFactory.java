/*
 * Glide ResourceDecoder that accepts every source, casting it to File, and decodes it by wrapping
 * it in a FileFetcher without reading the file. Width, height and options are ignored, and a
 * source that is not a File throws ClassCastException in both methods.
 */
package files;

import com.bumptech.glide.load.ResourceDecoder;

import d5.v_2;

import java.io.File;
import java.io.IOException;

public class FileModelLoaderFactory implements ResourceDecoder {

    @Override
    public boolean handles(Object source, com.bumptech.glide.load.Options options) throws IOException {
        File file = (File) source;
        return true;
    }

    @Override
    public v_2 decode(Object source, int width, int height, com.bumptech.glide.load.Options options) throws IOException {
        File file = (File) source;
        return new FileFetcher(file);
    }
}
