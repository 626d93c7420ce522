package image.uri;

import android.database.Cursor;
import android.net.Uri;

/**
 * An interface for opening a {@link Cursor} for a given {@link Uri}.
 */
public interface UriCursorOpener {

    /**
     * Provides a {@link Cursor} for the given {@link Uri}.
     */
    Cursor query(Uri uri);

}
