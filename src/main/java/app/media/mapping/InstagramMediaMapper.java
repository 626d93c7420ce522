/*
 * Turns an Instagram response into a MediaFile tree. mapResponse builds the top-level item from
 * the shortcode media with no parent. When that media has a children container, it then builds one
 * child per edge node, passing the top-level media as the parent. buildFromInfo holds the per-item
 * logic: it derives a title from the caption chain, a YouTube flag from the video URL and, for
 * children, the parent's raw caption.
 */
package app.media.mapping;

import al.l_2;

import app.download.actions.PatternMatchKt;

import com.code.data.model.instagram.InstagramEdgeCaption;
import com.code.data.model.instagram.InstagramEdgeCaptionNodeContainer;
import com.code.data.model.instagram.InstagramEdgeCaptionNodeText;
import com.code.data.model.instagram.InstagramEdgeChildren;
import com.code.data.model.instagram.InstagramEdgeNode;
import com.code.data.model.instagram.InstagramMediaInfo;
import com.code.data.model.instagram.InstagramResponse;
import com.code.domain.app.model.Dimensions;
import com.code.domain.app.model.MediaFile;

import ik.k_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import mapper.BaseMapper;

public final class InstagramMediaMapper extends BaseMapper<InstagramResponse, MediaFile> {

    /**
     * item, its graphql and its shortcode media are dereferenced without checks, so all three must
     * be non-null.
     */
    public MediaFile mapResponse(InstagramResponse item) {
        MediaFile mediaFile = buildFromInfo(item.getGraphql().getShortCodeMedia(), null);
        if (item.getGraphql().getShortCodeMedia().getChildren() != null) {
            // The list is set whenever getChildren() is non-null, so a container with null edges
            // gives an empty child list rather than null, while a post without a container never
            // has setChildren called.
            ArrayList<MediaFile> arrayList = new ArrayList<>();
            InstagramEdgeChildren children = item.getGraphql().getShortCodeMedia().getChildren();
            if (children != null) {
                Iterable<InstagramEdgeNode> edges = children.getEdges();
                if (edges != null) {
                    Iterator<InstagramEdgeNode> iterator = edges.iterator();
                    while (iterator.hasNext()) {
                        // Each child is built with the post's media as parentInfo, so a carousel
                        // of three edges gives three children that each see the post's caption.
                        arrayList.add(buildFromInfo(iterator.next().getShortCodeMedia(), item.getGraphql().getShortCodeMedia()));
                    }
                }
            }
            mediaFile.setChildren(arrayList);
        }
        return mediaFile;
    }

    public final MediaFile buildFromInfo(InstagramMediaInfo info, InstagramMediaInfo parentInfo) {
        String id = info.getId();
        InstagramEdgeCaption caption = info.getCaption();
        List<InstagramEdgeCaptionNodeContainer> captionEdges;
        InstagramEdgeCaptionNodeContainer captionContainer;
        InstagramEdgeCaptionNodeText captionText;
        String text;
        String title;
        // The title comes from the text of the container that k_2.F returns from the caption
        // edges; a null at any step (caption, edges, container, node or text) falls back to the
        // empty string.
        if (caption != null && (captionEdges = caption.getEdges()) != null
                && (captionContainer = k_2.F(captionEdges)) != null
                && (captionText = captionContainer.getNode()) != null && (text = captionText.getText()) != null) {
            title = l_2.n(text, ".", " ", false, 4);
        } else {
            title = "";
        }
        String thumbnail = info.getDisplayUrl();
        String videoUrl = info.getVideoUrl();
        Dimensions dimensions = info.getDimensions();
        boolean isVideo = info.isVideo();
        CharSequence checkedUrl = info.getVideoUrl();
        boolean isYoutube;
        if (checkedUrl != null && checkedUrl.length() != 0) {
            String url = info.getVideoUrl();
            isYoutube = url != null
                    && PatternMatchKt.matches("^(?:https?://)?(?:m\\.|www\\.)?(?:youtu\\.be/|youtube\\.com/(?:embed/|v/|watch\\?v=|watch\\?.+&v=))((\\w|-){11})(?:\\S+)?$",
                    url);
        } else {
            isYoutube = false;
        }
        String parentCaption = null;
        // The parent caption is taken as is, without the replacement applied to the title, and
        // stays null when any step is missing. A child without its own caption takes the post's
        // as its title (with that replacement), so its download keeps the post's caption.
        if (parentInfo != null) {
            InstagramEdgeCaption parentCaptionEdge = parentInfo.getCaption();
            if (parentCaptionEdge != null) {
                List<InstagramEdgeCaptionNodeContainer> parentEdges = parentCaptionEdge.getEdges();
                if (parentEdges != null) {
                    InstagramEdgeCaptionNodeContainer parentContainer = k_2.F(parentEdges);
                    if (parentContainer != null) {
                        InstagramEdgeCaptionNodeText parentText = parentContainer.getNode();
                        if (parentText != null) {
                            parentCaption = parentText.getText();
                        }
                    }
                }
            }
        }
        // With parentInfo null, as in the top-level call from mapResponse, parentCaption stays
        // null and an uncaptioned post keeps its empty title.
        if (title.isEmpty() && parentCaption != null) {
            title = l_2.n(parentCaption, ".", " ", false, 4);
        }
        // The raw parentCaption goes into the MediaFile next to the derived title, so a child can
        // carry both; the remaining arguments are literal defaults.
        return new MediaFile(id, title, thumbnail, videoUrl, dimensions, isVideo, false, null, parentCaption, null, null, isYoutube, false, null, false, 0L, null, false, null, 521920);
    }
}
