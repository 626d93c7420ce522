/*
 * One entry of a caption edge list, giving access to its text node, which may be null.
 */
package com.code.data.model.instagram;

public final class InstagramEdgeCaptionNodeContainer {
    private InstagramEdgeCaptionNodeText node;

    public final InstagramEdgeCaptionNodeText getNode() {
        return node;
    }
}
