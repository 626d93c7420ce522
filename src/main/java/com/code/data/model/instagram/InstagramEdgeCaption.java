/*
 * Holds a post's caption edges in a list that starts empty when the JSON gives none.
 */
package com.code.data.model.instagram;

import java.util.ArrayList;
import java.util.List;

public final class InstagramEdgeCaption {
    private List<InstagramEdgeCaptionNodeContainer> edges = new ArrayList<>();

    public final List<InstagramEdgeCaptionNodeContainer> getEdges() {
        return edges;
    }
}
