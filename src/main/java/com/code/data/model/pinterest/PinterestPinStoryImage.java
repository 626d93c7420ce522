/*
 * Wraps the image rendition set of a story block; it is null when absent.
 */
package com.code.data.model.pinterest;

public final class PinterestPinStoryImage {

    private PinterestImageList images;

    public final PinterestImageList getImages() {
        return images;
    }
}
