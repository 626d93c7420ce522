/*
 * Holds one media entry: its identifiers, URLs, size, flags for video, live stream and other
 * kinds, an optional list of child entries, a duration and a MIME type, with equality, hashing and
 * text output over all nineteen fields. Companion.create builds a minimal entry from a URL,
 * judging video status from the URL's extension and filling every later field with a default
 * through the mask-taking constructor. The static copy merges an existing entry with new values
 * under a bit mask. Both bit-mask paths end in the full constructor, which requires id, title,
 * thumbUrl, dimensions and mimeType to be non-null. Every field except isYoutube and mimeType has
 * a setter, and hashCode reads all of them, so an entry changed while it is a hash key can no
 * longer be found.
 */
package com.code.domain.app.model;

import textutils.StringUtils;

import android.webkit.MimeTypeMap;

import text.Strings;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

import hashing.HashUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MediaFile {

    public static final class Companion {
        /**
         * The mask has two bits that matter: bit 2 discards the given thumb and bit 8 forces the
         * live-stream flag to false; the Boolean mimeType argument is never read. The result
         * always has an empty title and 0 by 0 dimensions, and mediaUrl is the url as given.
         */
        public static MediaFile create(Companion companion, String url, String thumb, Boolean mimeType, boolean liveStraem, int mask) {
            // Runs before any null check, so a caller can pass anything for thumb when bit 2 is
            // set.
            if ((mask & 2) != 0) {
                thumb = null;
            }
            boolean liveStream = (mask & 8) != 0 ? false : liveStraem;
            // Both checks throw at once, before any lookup, if the companion or the url is null.
            Objects.requireNonNull(companion);
            Intrinsics.checkNotNullParameter(url, "url");
            // When the URL yields no extension, or the extension maps to no known type, isVideo
            // stays false.
            String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(url);
            boolean isVideo = false;
            if (fileExtensionFromUrl != null) {
                String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtensionFromUrl);
                if (mimeTypeFromExtension != null) {
                    // The MIME type is lowercased with a fixed locale so the video/ prefix test
                    // does not depend on letter case or the device language.
                    boolean isVideoType = StringUtils.startsWith(mimeTypeFromExtension.toLowerCase(Locale.US), "video/", false, 2);
                    isVideo = isVideoType;
                }
            }
            // A non-empty url wins over thumb, and the hash is written in decimal: url "a" has
            // hashCode 97, so the id is "97". With an empty url and a null thumb the id is the
            // empty string.
            String id = (url.length() > 0 ? String.valueOf(url.hashCode()) : thumb != null ? Integer.valueOf(thumb.hashCode()).toString() : "");
            // thumbUrl is the given thumb if any, otherwise the url itself for non-video files and
            // an empty string for video, which keeps it non-null. Mask 524160 sets bits 128
            // through 262144, so the synthetic constructor replaces every field after isLiveStream
            // with its default: null strings and children, false flags, duration 0 and mimeType
            // "".
            return new MediaFile(id, "", thumb == null ? !isVideo ? url : "" : thumb, url, new Dimensions(0, 0), isVideo, liveStream, null, null, null, null, false, false, null, false, 0L, null, false, null, 524160);
        }

        public Companion() {
        }

        /**
         * The marker argument is ignored; this is the constructor the shared Companion instance
         * below is built with.
         */
        public Companion(DefaultConstructorMarker viewHolderListener) {
        }
    }
    public static final Companion Companion = new Companion(null);

    private String id;

    private String title;

    private String thumbUrl;

    private String mediaUrl;

    private Dimensions dimensions;

    private boolean isVideo;

    private boolean isLiveStream;

    private String description;

    private String parentTitle;

    private String resolution;

    private String link;

    private boolean isYoutube;

    private boolean isMasterFile;

    /**
     * Kept as the caller's list reference; equals, hashCode and toString all descend into it, so
     * an entry that contains itself here would recurse without end.
     */
    private List<MediaFile> children;

    private boolean isResolutionVariants;

    /**
     * Compared as a full long in equals; hashCode folds it to an int.
     */
    private long duration;

    private String mimeType;

    private boolean regionDownloadable;

    private String contentRestricted;

    /**
     * Only id, title, thumbUrl, dimensions and mimeType are checked and throw on null; the other
     * reference fields may be null.
     */
    public MediaFile(String id, String title, String thumbUrl, String mediaUrl, Dimensions dimensions, boolean isVideo, boolean isLiveStream, String description, String parentTitle, String resolution, String link, boolean isYoutube, boolean isMasterFile, List<MediaFile> children, boolean isResolutionVariants, long duration, String mimeType, boolean regionDownloadable, String contentRestricted) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(thumbUrl, "thumbUrl");
        Intrinsics.checkNotNullParameter(dimensions, "dimensions");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        this.id = id;
        this.title = title;
        this.thumbUrl = thumbUrl;
        this.mediaUrl = mediaUrl;
        this.dimensions = dimensions;
        this.isVideo = isVideo;
        this.isLiveStream = isLiveStream;
        this.description = description;
        this.parentTitle = parentTitle;
        this.resolution = resolution;
        this.link = link;
        this.isYoutube = isYoutube;
        this.isMasterFile = isMasterFile;
        this.children = children;
        this.isResolutionVariants = isResolutionVariants;
        this.duration = duration;
        this.mimeType = mimeType;
        this.regionDownloadable = regionDownloadable;
        this.contentRestricted = contentRestricted;
    }

    /**
     * For each later field, a set bit from 64 to 131072 replaces the argument with its default:
     * false, null, 0L or an empty mimeType. description, resolution and contentRestricted are
     * always null here whatever the mask, and the first six arguments always pass through
     * unchanged.
     */
    public /* synthetic */ MediaFile(String id, String title, String thumbUrl, String mediaUrl, Dimensions dimensions, boolean isVideo, boolean isLiveStream, String description, String parentTitle, String resolution, String link, boolean isYoutube, boolean isMasterFile, List children, boolean isResolutionVariants, long duration, String mimeType, boolean regionDownloadable, String contentRestricted, int mask) {
        this(id, title, thumbUrl, mediaUrl, dimensions, isVideo, (mask & 64) != 0 ? false : isLiveStream, null, (mask & 256) != 0 ? null : parentTitle, null, (mask & 1024) != 0 ? null : link, (mask & 2048) != 0 ? false : isYoutube, (mask & 4096) != 0 ? false : isMasterFile, (mask & 8192) != 0 ? null : children, (mask & 16384) != 0 ? false : isResolutionVariants, (32768 & mask) != 0 ? 0L : duration, (65536 & mask) != 0 ? "" : mimeType, (mask & 131072) != 0 ? false : regionDownloadable, null);
    }

    /**
     * Bit n of the mask means "keep this field from mediaFile", with bits 1 through 262144
     * following the field order. When a primitive field's bit is clear, the new argument is used.
     * When an object field's bit is clear, the new argument is used as well. So id, title,
     * thumbUrl, dimensions and mimeType need their bits set or a non-null new argument, or the
     * not-null checks below will throw.
     */
    public static MediaFile copy(MediaFile mediaFile, String newId, String newTitle, String newThumbUrl, String newMediaUrl, Dimensions newDimensions, boolean newIsVideo, boolean newIsLiveStream, String newDescription, String newParentTitle, String newResolution, String newLink, boolean newIsYoutube, boolean newIsMasterFile, List newChildren, boolean newIsResolutionVariants, long newDuration, String newMimeType, boolean newRegionDownloadable, String newContentRestricted, int mask) {
        // Every read of mediaFile is guarded by its bit, so with a mask of 0 the source entry is
        // never touched and may be null.
        String id = (mask & 1) != 0 ? mediaFile.id : newId;
        String title = (mask & 2) != 0 ? mediaFile.title : newTitle;
        String thumbUrl = (mask & 4) != 0 ? mediaFile.thumbUrl : newThumbUrl;
        String mediaUrl = (mask & 8) != 0 ? mediaFile.mediaUrl : newMediaUrl;
        Dimensions dimensions = (mask & 16) != 0 ? mediaFile.dimensions : newDimensions;
        boolean isVideo = (mask & 32) != 0 ? mediaFile.isVideo : newIsVideo;
        boolean isLiveStream = (mask & 64) != 0 ? mediaFile.isLiveStream : newIsLiveStream;
        String description = (mask & 128) != 0 ? mediaFile.description : newDescription;
        String parentTitle = (mask & 256) != 0 ? mediaFile.parentTitle : newParentTitle;
        String resolution = (mask & 512) != 0 ? mediaFile.resolution : newResolution;
        String link = (mask & 1024) != 0 ? mediaFile.link : newLink;
        boolean isYoutube = (mask & 2048) != 0 ? mediaFile.isYoutube : newIsYoutube;
        boolean isMasterFile = (mask & 4096) != 0 ? mediaFile.isMasterFile : newIsMasterFile;
        List children = (mask & 8192) != 0 ? mediaFile.children : newChildren;
        boolean isResolutionVariants = (mask & 16384) != 0 ? mediaFile.isResolutionVariants : newIsResolutionVariants;
        long duration = (32768 & mask) != 0 ? mediaFile.duration : newDuration;
        String mimeType = (mask & 65536) != 0 ? mediaFile.mimeType : newMimeType;
        boolean regionDownloadable = (131072 & mask) != 0 ? mediaFile.regionDownloadable : newRegionDownloadable;
        String contentRestricted = (mask & 262144) != 0 ? mediaFile.contentRestricted : newContentRestricted;
        // These checks test the merged values, so a null kept from the source entry fails just
        // like a null argument.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(thumbUrl, "thumbUrl");
        Intrinsics.checkNotNullParameter(dimensions, "dimensions");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        // children and dimensions are passed on as references, so the copy and its source share
        // the same list and Dimensions object.
        return new MediaFile(id, title, thumbUrl, mediaUrl, dimensions, isVideo, isLiveStream, description, parentTitle, resolution, link, isYoutube, isMasterFile, children, isResolutionVariants, duration, mimeType, regionDownloadable, contentRestricted);
    }

    public final void setParentTitle(String str) {
        this.parentTitle = str;
    }

    public final void setRegionDownloadable(boolean z) {
        this.regionDownloadable = z;
    }

    public final void setResolution(String str) {
        this.resolution = str;
    }

    public final void setResolutionVariants(boolean z) {
        this.isResolutionVariants = z;
    }

    /**
     * As in the constructor, a null thumbUrl or title is rejected here; "<set-?>" is the parameter
     * label shown in the exception message.
     */
    public final void setThumbUrl(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.thumbUrl = str;
    }

    public final void setTitle(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.title = str;
    }

    public final void setVideo(boolean z) {
        this.isVideo = z;
    }

    public final List<MediaFile> getChildren() {
        return this.children;
    }

    public final String getContentRestricted() {
        return this.contentRestricted;
    }

    public final Dimensions getDimensions() {
        return this.dimensions;
    }

    public final long getDuration() {
        return this.duration;
    }

    /**
     * Compares the fields in declaration order and returns at the first mismatch;
     * Intrinsics.areEqual treats two nulls as equal. For children this uses List.equals, which in
     * turn calls this method on each pair of entries.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaFile)) {
            return false;
        }
        MediaFile mediaFile = (MediaFile) other;
        if (!Intrinsics.areEqual(this.id, mediaFile.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, mediaFile.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbUrl, mediaFile.thumbUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mediaUrl, mediaFile.mediaUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dimensions, mediaFile.dimensions)) {
            return false;
        }
        if (this.isVideo != mediaFile.isVideo) {
            return false;
        }
        if (this.isLiveStream != mediaFile.isLiveStream) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, mediaFile.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parentTitle, mediaFile.parentTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resolution, mediaFile.resolution)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, mediaFile.link)) {
            return false;
        }
        if (this.isYoutube != mediaFile.isYoutube) {
            return false;
        }
        if (this.isMasterFile != mediaFile.isMasterFile) {
            return false;
        }
        if (!Intrinsics.areEqual(this.children, mediaFile.children)) {
            return false;
        }
        if (this.isResolutionVariants != mediaFile.isResolutionVariants) {
            return false;
        }
        if (this.duration != mediaFile.duration) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mimeType, mediaFile.mimeType)) {
            return false;
        }
        if (this.regionDownloadable != mediaFile.regionDownloadable) {
            return false;
        }
        return Intrinsics.areEqual(this.contentRestricted, mediaFile.contentRestricted);
    }

    public final String getId() {
        return this.id;
    }

    public final String getMediaUrl() {
        return this.mediaUrl;
    }

    public final String getMimeType() {
        return this.mimeType;
    }

    /**
     * Every field that equals compares is mixed in here, each step adding the field's hash and
     * multiplying by 31; a null string or list adds 0 and a boolean adds 1 or 0.
     */
    @Override
    public int hashCode() {
        // Calls id.hashCode() directly, so an entry whose id was set to null through setId throws
        // here, as does a null dimensions below.
        int result = HashUtils.accumulate(this.title, this.id.hashCode() * 31, 31);
        result = HashUtils.accumulate(this.thumbUrl, result, 31);
        String mediaUrl = this.mediaUrl;
        result = (result + (mediaUrl == null ? 0 : mediaUrl.hashCode())) * 31;
        result = (this.dimensions.hashCode() + result) * 31;
        result = (result + (this.isVideo ? 1 : 0)) * 31;
        result = (result + (this.isLiveStream ? 1 : 0)) * 31;
        String description = this.description;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        String parentTitle = this.parentTitle;
        result = (result + (parentTitle == null ? 0 : parentTitle.hashCode())) * 31;
        String resolution = this.resolution;
        result = (result + (resolution == null ? 0 : resolution.hashCode())) * 31;
        String link = this.link;
        result = (result + (link == null ? 0 : link.hashCode())) * 31;
        result = (result + (this.isYoutube ? 1 : 0)) * 31;
        result = (result + (this.isMasterFile ? 1 : 0)) * 31;
        List<MediaFile> children = this.children;
        result = (result + (children == null ? 0 : children.hashCode())) * 31;
        result = (result + (this.isResolutionVariants ? 1 : 0)) * 31;
        long duration = this.duration;
        // The long is folded by XOR of its high and low halves: duration 0x100000002 gives
        // 0x100000003, whose low int is 3.
        result = HashUtils.accumulate(this.mimeType, (result + (int) (duration ^ (duration >>> 32))) * 31, 31);
        result = (result + (this.regionDownloadable ? 1 : 0)) * 31;
        String contentRestricted = this.contentRestricted;
        return result + (contentRestricted != null ? contentRestricted.hashCode() : 0);
    }

    public final boolean isRegionDownloadable() {
        return this.regionDownloadable;
    }

    public final String getResolution() {
        return this.resolution;
    }

    public final String getThumbUrl() {
        return this.thumbUrl;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isLiveStream() {
        return this.isLiveStream;
    }

    public final boolean isMasterFile() {
        return this.isMasterFile;
    }

    public final boolean isVideo() {
        return this.isVideo;
    }

    public final boolean isYoutube() {
        return this.isYoutube;
    }

    public final void setChildren(List<MediaFile> list) {
        this.children = list;
    }

    public final void setContentRestricted(String str) {
        this.contentRestricted = str;
    }

    public final void setDescription(String str) {
        this.description = str;
    }

    public final void setDimensions(Dimensions dimensions) {
        this.dimensions = dimensions;
    }

    /**
     * Lists all nineteen fields in declaration order; children are printed through the list's own
     * toString, which calls this method on each child.
     */
    @Override
    public String toString() {
        StringBuilder builder = Strings.builder("MediaFile(id=");
        builder.append(this.id);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", thumbUrl=");
        builder.append(this.thumbUrl);
        builder.append(", mediaUrl=");
        // Nullable fields are appended as Object, so a null value prints as the text null.
        builder.append((Object) this.mediaUrl);
        builder.append(", dimensions=");
        builder.append(this.dimensions);
        builder.append(", isVideo=");
        builder.append(this.isVideo);
        builder.append(", isLiveStream=");
        builder.append(this.isLiveStream);
        builder.append(", description=");
        builder.append((Object) this.description);
        builder.append(", parentTitle=");
        builder.append((Object) this.parentTitle);
        builder.append(", resolution=");
        builder.append((Object) this.resolution);
        builder.append(", link=");
        builder.append((Object) this.link);
        builder.append(", isYoutube=");
        builder.append(this.isYoutube);
        builder.append(", isMasterFile=");
        builder.append(this.isMasterFile);
        builder.append(", children=");
        builder.append(this.children);
        builder.append(", isResolutionVariants=");
        builder.append(this.isResolutionVariants);
        builder.append(", duration=");
        builder.append(this.duration);
        builder.append(", mimeType=");
        builder.append(this.mimeType);
        builder.append(", regionDownloadable=");
        builder.append(this.regionDownloadable);
        builder.append(", contentRestricted=");
        builder.append((Object) this.contentRestricted);
        builder.append(')');
        return builder.toString();
    }

    public final void setDuration(long j) {
        this.duration = j;
    }

    /**
     * Accepts null without a check, unlike setTitle, even though the constructor and hashCode both
     * need a non-null id; setDimensions below behaves the same way.
     */
    public final void setId(String str) {
        this.id = str;
    }

    public final void setLink(String str) {
        this.link = str;
    }

    public final void setLiveStream(boolean z) {
        this.isLiveStream = z;
    }

    public final void setMasterFile(boolean z) {
        this.isMasterFile = z;
    }

    public final void setMediaUrl(String str) {
        this.mediaUrl = str;
    }
}
