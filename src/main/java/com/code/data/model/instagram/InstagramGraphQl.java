/*
 * Maps the shortcode_media JSON object onto a media info object, which defaults to an empty one,
 * so the getter is non-null when the key is absent.
 */
package com.code.data.model.instagram;

import com.google.gson.annotations.SerializedName;

public final class InstagramGraphQl {

    @SerializedName("shortcode_media")
    private InstagramMediaInfo shortCodeMedia = new InstagramMediaInfo();

    public final InstagramMediaInfo getShortCodeMedia() {
        return shortCodeMedia;
    }
}
