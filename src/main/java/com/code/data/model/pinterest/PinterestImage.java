/*
 * One image rendition, with a URL that defaults to empty and a width and height that default to 0.
 */
package com.code.data.model.pinterest;

public final class PinterestImage {

    private String url = "";

    private int width;
    private int height;

    public final String getUrl() {
        return url;
    }

    public final int getWidth() {
        return width;
    }

    public final int getHeight() {
        return height;
    }
}
