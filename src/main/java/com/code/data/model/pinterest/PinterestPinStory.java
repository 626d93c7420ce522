/*
 * One story page or block, with an optional video, an optional image and nested blocks of the same
 * type, so a page can hold blocks inside blocks.
 */
package com.code.data.model.pinterest;

import java.util.List;

public final class PinterestPinStory {

    private String id = "";

    private PinterestVideoContainer video;

    private PinterestPinStoryImage image;

    private List<PinterestPinStory> blocks;

    public final List<PinterestPinStory> getBlocks() {
        return blocks;
    }

    public final PinterestPinStoryImage getImage() {
        return image;
    }

    public final PinterestVideoContainer getVideo() {
        return video;
    }
}
