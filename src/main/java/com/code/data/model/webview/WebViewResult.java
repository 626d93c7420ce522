/*
 * Mutable record for one detected page result: URL, title, parent title, thumbnail, description,
 * resolution text, pixel size, media-kind flags and an optional error. Each result can hold child
 * results of the same type, so results nest into a tree. Getters and setters read and write the
 * fields directly, with no checks or copies.
 */
package com.code.data.model.webview;

import java.util.List;

public final class WebViewResult {
    /**
     * Null until setChildren is called; getChildren hands back the same list object it was given.
     */
    private List<WebViewResult> children;
    private String description;
    /**
     * Null unless setError was called, so a null error means none was recorded.
     */
    private Throwable error;
    private boolean isEmbedded;
    private boolean isLiveStream;
    private boolean isMasterPlaylist;
    private boolean isResolutionVariants;
    private boolean isVideo;
    private String resolution;
    private String thumb;
    private String title;
    /**
     * Starts as an empty string while the other strings start null, so getUrl returns non-null
     * until setUrl(null) is called.
     */
    private String url = "";
    private String parentTitle;
    /**
     * Width and height start at 0 until their setters run.
     */
    private int width;
    private int height;

    public final void setWidth(int width) {
        this.width = width;
    }

    public final List<WebViewResult> getChildren() {
        return this.children;
    }

    public final String getDescription() {
        return this.description;
    }

    public final Throwable getError() {
        return this.error;
    }

    public final int getHeight() {
        return this.height;
    }

    public final String getParentTitle() {
        return this.parentTitle;
    }

    public final String getResolution() {
        return this.resolution;
    }

    public final String getThumb() {
        return this.thumb;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUrl() {
        return this.url;
    }

    public final int getWidth() {
        return this.width;
    }

    public final boolean isLiveStream() {
        return this.isLiveStream;
    }

    public final boolean isMasterPlaylist() {
        return this.isMasterPlaylist;
    }

    public final boolean isResolutionVariants() {
        return this.isResolutionVariants;
    }

    public final boolean isVideo() {
        return this.isVideo;
    }

    public final void setChildren(List<WebViewResult> children) {
        this.children = children;
    }

    public final void setError(Throwable error) {
        this.error = error;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    public final void setLiveStream(boolean isLiveStream) {
        this.isLiveStream = isLiveStream;
    }

    public final void setMasterPlaylist(boolean isMasterPlaylist) {
        this.isMasterPlaylist = isMasterPlaylist;
    }

    public final void setParentTitle(String parentTitle) {
        this.parentTitle = parentTitle;
    }

    public final void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public final void setResolutionVariants(boolean isResolutionVariants) {
        this.isResolutionVariants = isResolutionVariants;
    }

    public final void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final void setVideo(boolean isVideo) {
        this.isVideo = isVideo;
    }
}
