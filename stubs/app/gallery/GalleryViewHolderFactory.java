// Stands in for the image viewer's page-holder factory (named app.gallery.GalleryViewHolderFactory in this
// tree): makes the holder of a page around the viewer's photo view.
package app.gallery;

import app.photo.PhotoItemView;

public interface GalleryViewHolderFactory {
    BaseViewHolder createViewHolder(PhotoItemView parent);
}
