/*
 * One video rendition: a thumbnail that defaults to empty, a duration, a size, a live-stream flag
 * and a URL. Only the live-stream flag has a setter, so it is the one field callers can change
 * after parsing, and duration has no getter.
 */
package com.code.data.model.pinterest;

public final class PinterestVideo {

    private String thumbnail = "";

    private long duration;
    private int width;
    private int height;
    private boolean isLiveStream;
    private String url;

    public final String getThumbnail() {
        return thumbnail;
    }

    public final int getWidth() {
        return width;
    }

    public final int getHeight() {
        return height;
    }

    public final boolean isLiveStream() {
        return isLiveStream;
    }

    public final void setLiveStream(boolean value) {
        isLiveStream = value;
    }

    public final String getUrl() {
        return url;
    }
}
