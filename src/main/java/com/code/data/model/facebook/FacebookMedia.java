/*
 * Holds a media item's id, title, URL, thumbnail, duration, pixel size and video flag, with every
 * string field starting empty.
 */
package com.code.data.model.facebook;

public final class FacebookMedia {
    private long duration;
    private boolean isVideo;
    private int width;
    private int height;

    private String id = "";
    private String title = "";
    private String url = "";
    private String thumbnail = "";
}
