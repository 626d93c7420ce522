/*
 * Lists a post's child media entries in a list that starts empty when the JSON has none.
 */
package com.code.data.model.instagram;

import java.util.ArrayList;
import java.util.List;

public final class InstagramEdgeChildren {
    private List<InstagramEdgeNode> edges = new ArrayList<>();

    public final List<InstagramEdgeNode> getEdges() {
        return edges;
    }
}
