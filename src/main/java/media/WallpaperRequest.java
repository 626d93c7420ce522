package media;

import android.net.Uri;

/**
 * The image to set as the wallpaper.
 */
public final class WallpaperRequest {
    public final Uri file;

    public WallpaperRequest(Uri file) {
        this.file = file;
    }
}
