// Stands in for the Cast SDK's image fetcher of its UI (named images.ImageFetcher in this tree): fetch(uri)
// loads an image for a cast view and hands it to callback. Only local images (file: URIs) are read, on the
// calling thread; nothing is downloaded, so a remote image is reported as not loaded (null).
package images;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.google.android.gms.cast.framework.media.ImageHints;

public class ImageFetcher {
    public interface Callback {
        void onImageLoaded(Bitmap bitmap);
    }

    public final Context context;
    public final ImageHints imageHints;
    public Callback callback;
    private boolean released;

    public ImageFetcher(Context context, ImageHints imageHints) {
        this.context = context;
        this.imageHints = imageHints;
    }

    public boolean fetch(Uri uri) {
        if (released || uri == null) {
            return false;
        }
        Bitmap bitmap = "file".equals(uri.getScheme()) && uri.getPath() != null ? BitmapFactory.decodeFile(uri.getPath()) : null;
        if (callback != null) {
            callback.onImageLoaded(bitmap);
        }
        return bitmap != null;
    }

    public void release() {
        released = true;
        callback = null;
    }
}
