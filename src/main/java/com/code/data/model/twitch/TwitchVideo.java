/*
 * Read-only holder for one video entry whose fields have no setters; Gson reads the thumbnailUrl
 * field from the JSON key thumbnail_url because of its annotation.
 */
package com.code.data.model.twitch;

import al.l_2;

import com.google.gson.annotations.SerializedName;

public final class TwitchVideo {
    private String id;
    private String title;
    private String description;
    private String duration;

    @SerializedName(value = "thumbnail_url")
    private String thumbnailUrl;

    public final String getDescription() {
        return description;
    }

    public final String getDuration() {
        return duration;
    }

    public final String getId() {
        return id;
    }

    /**
     * Returns null when no thumbnail URL is stored; otherwise passes the URL through l_2.n twice,
     * pairing the width placeholder with 360 and then the height placeholder with 240.
     */
    public final String getSizedThumbnailUrl() {
        String thumbnailUrl = this.thumbnailUrl;
        return thumbnailUrl == null ? null : l_2.n(l_2.n(thumbnailUrl, "%{width}", "360", false, 4), "%{height}", "240", false, 4);
    }

    public final String getTitle() {
        return title;
    }
}
