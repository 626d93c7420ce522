/*
 * Holds a list of Glide image header parsers with a byte array pool, an Android content resolver
 * and a cursor opener, all assigned once in the constructor as final fields next to a shared
 * static default instance.
 */
package image.uri;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public class ImageTypeResolver {
    public static final FileService DEFAULT_INSTANCE = new FileService();

    public final UriCursorOpener cursorOpener;
    public final ArrayPool arrayPool;
    public final ContentResolver contentResolver;

    public final List<ImageHeaderParser> parsers;

    public ImageTypeResolver(List<ImageHeaderParser> parsers, UriCursorOpener cursorOpener, ArrayPool arrayPool, ContentResolver contentResolver) {
        this.cursorOpener = cursorOpener;
        this.arrayPool = arrayPool;
        this.contentResolver = contentResolver;
        this.parsers = parsers;
    }

}
