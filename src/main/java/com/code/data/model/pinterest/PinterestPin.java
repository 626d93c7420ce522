/*
 * Describes one pin: its id, link, title taken from grid_title, video flag, video renditions,
 * image renditions, story pages and carousel slots. Nested parts stay null when the JSON lacks
 * them.
 */
package com.code.data.model.pinterest;

import com.google.gson.annotations.SerializedName;

public final class PinterestPin {

    private String id = "";

    /**
     * Has no default, so it is null when absent, unlike id and title.
     */
    private String link;

    @SerializedName("grid_title")
    private String title = "";

    /**
     * A boxed Boolean that defaults to false when the key is absent, but an explicit JSON null
     * sets it to null.
     */
    @SerializedName("is_video")
    private Boolean isVideo = false;

    private PinterestVideoContainer videos;

    private PinterestImageList images;

    @SerializedName("story_pin_data")
    private PinterestStoryPinData storyPinData;

    @SerializedName("carousel_data")
    private PinterestCarouselData carousel;

    public final String getId() {
        return id;
    }

    public final String getLink() {
        return link;
    }

    public final String getTitle() {
        return title;
    }

    public final Boolean isVideo() {
        return isVideo;
    }

    public final PinterestVideoContainer getVideos() {
        return videos;
    }

    public final PinterestImageList getImages() {
        return images;
    }

    public final PinterestStoryPinData getStoryPinData() {
        return storyPinData;
    }

    public final PinterestCarouselData getCarousel() {
        return carousel;
    }
}
