/*
 * One child entry: the JSON key node maps onto a media info object, which starts as an empty
 * default.
 */
package com.code.data.model.instagram;

import com.google.gson.annotations.SerializedName;

public final class InstagramEdgeNode {

    @SerializedName("node")
    private InstagramMediaInfo shortCodeMedia = new InstagramMediaInfo();

    public final InstagramMediaInfo getShortCodeMedia() {
        return shortCodeMedia;
    }
}
