// Stands in for StfalconImageViewer's BuilderData (com.github.stfalcon-studio:StfalconImageViewer, served
// only by JitPack), named viewerbuilder.ViewerBuilderData in this tree: what the viewer shows (the
// items, the image loader, the page-holder factory) and how (start page, overlay, status bar,
// transition view, page-change and dismiss listeners).
package viewerbuilder;

import android.view.View;
import android.widget.ImageView;

import java.util.List;

import adapter.DownloadAdapter;
import app.gallery.GalleryViewHolderFactory;

public final class ViewerBuilderData<T> {

    /** Told the position of each page that becomes the current one. */
    public interface OnImageChangeListener {
        void onImageChange(int position);
    }

    /** Told once when the viewer closes. */
    public interface OnDismissListener {
        void onDismiss();
    }

    public final List<T> images;
    public final DownloadAdapter.ImageBinder imageLoader;
    public final GalleryViewHolderFactory viewHolderFactory;
    public View overlayView;
    public int startPosition;
    public boolean hideStatusBar = true;
    public OnImageChangeListener imageChangeListener;
    public OnDismissListener dismissListener;
    public ImageView transitionView;

    public ViewerBuilderData(List<T> images, DownloadAdapter.ImageBinder imageLoader, GalleryViewHolderFactory viewHolderFactory) {
        this.images = images;
        this.imageLoader = imageLoader;
        this.viewHolderFactory = viewHolderFactory;
    }
}
