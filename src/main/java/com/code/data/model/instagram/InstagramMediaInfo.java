/*
 * Describes one post or child media item: its id, short code, size, video flag, display image URL,
 * optional video URL, caption edges and child edges. Child entries reuse this same type through
 * the children edges, so a post nests its items within itself.
 */
package com.code.data.model.instagram;

import com.code.domain.app.model.Dimensions;

import com.google.gson.annotations.SerializedName;

public final class InstagramMediaInfo {

    private String id = "";

    @SerializedName("shortcode")
    private String shortCode = "";

    /**
     * Defaults to 0 by 0 when the response has no dimensions object.
     */
    private Dimensions dimensions = new Dimensions(0, 0);

    @SerializedName("is_video")
    private boolean isVideo;

    @SerializedName("display_url")
    private String displayUrl = "";

    /**
     * Has no default, so it stays null unless the JSON provides it, unlike displayUrl.
     */
    @SerializedName("video_url")
    private String videoUrl;

    @SerializedName("edge_media_to_caption")
    private InstagramEdgeCaption caption;

    /**
     * Null when the JSON has no such object, so check it before reading its edges.
     */
    @SerializedName("edge_sidecar_to_children")
    private InstagramEdgeChildren children;

    public final InstagramEdgeCaption getCaption() {
        return caption;
    }

    public final InstagramEdgeChildren getChildren() {
        return children;
    }

    public final Dimensions getDimensions() {
        return dimensions;
    }

    public final String getDisplayUrl() {
        return displayUrl;
    }

    public final String getId() {
        return id;
    }

    public final String getVideoUrl() {
        return videoUrl;
    }

    public final boolean isVideo() {
        return isVideo;
    }
}
