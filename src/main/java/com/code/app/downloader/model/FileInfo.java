/*
 * Describes one file entry as a mutable, serializable bean. It holds the source and page URLs,
 * name, size and titles, media-kind flags, an optional list of child entries with a selected
 * index, region start, end and length, and warning or error state. Instances come from the
 * 29-argument constructor, whose trailing bit mask chooses which arguments are replaced by
 * defaults. The three-argument constructor passes a mask that defaults everything except url,
 * fileName and fileSize. Setters then change most fields in place. Because equals, hashCode and
 * toString all read every one of the 28 fields, any setter call also changes equality, hash and
 * printed form.
 */
package com.code.app.downloader.model;

import text.Strings;

import java.io.Serializable;
import java.util.List;

import hash.HashCombiner;

import t9.m_2;

import tk.f_2;

public final class FileInfo implements Serializable {
    /**
     * Two MIME type values for HLS playlists, exposed as public constants.
     */
    public static final String MIME_HLS_1 = "vnd.apple.mpegURL";
    public static final String MIME_HLS_2 = "application/x-mpegURL";
    /**
     * Single shared Companion, created through the constructor that ignores its argument.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * url, originalTitle, webUrl, resolution, isVideo, isImage, isYoutubeVideo and error have no
     * setter here, so only the constructor assigns them.
     */
    private String url;
    private String fileName;
    private long fileSize;
    private boolean willDownload;

    private Dimensions dimensions;

    private String thumbUrl;
    private String title;

    private String originalTitle;

    private String webUrl;

    private boolean fetched;
    /**
     * validateMessage and warningResolution are null after every construction and change only
     * through their setters.
     */
    private String validateMessage;

    private String mimeType;
    private String resolution;
    private String fileUid;

    /**
     * These flags are independent booleans; nothing in this class stops more than one of them from
     * being true at once.
     */
    private boolean isVideo;
    private boolean isImage;
    private boolean isLiveStream;
    private boolean isMasterFile;

    /**
     * children may be null, and selectedChild is never checked against the list's size in this
     * class.
     */
    private List<FileInfo> children;
    private int selectedChild;

    private boolean isYoutubeVideo;
    private String warningMsg;

    private boolean regionDownloadable;
    /**
     * With the defaulting bits set, regionStart and regionEnd become -1 while regionLength becomes
     * 0; none of the three is checked against the others here.
     */
    private long regionLength;
    private long regionStart;
    private long regionEnd;

    private Throwable error;
    private String warningResolution;

    public final long getFileSize() {
        return fileSize;
    }

    public final String getTitle() {
        return title;
    }

    public final boolean isLiveStream() {
        return isLiveStream;
    }

    public final boolean isYoutubeVideo() {
        return isYoutubeVideo;
    }

    public final boolean isVideo() {
        return isVideo;
    }

    public final boolean isImage() {
        return isImage;
    }

    public final int getSelectedChild() {
        return selectedChild;
    }

    public final String getResolution() {
        return resolution;
    }

    public final boolean getWillDownload() {
        return willDownload;
    }

    /**
     * A null list and an empty list both count as having no children.
     */
    public final boolean hasChildren() {
        List<FileInfo> list = this.children;
        return !(list == null || list.isEmpty());
    }

    public final String getWebUrl() {
        return webUrl;
    }

    public final String getUrl() {
        return url;
    }

    public final String getWarningMsg() {
        return warningMsg;
    }

    public final String getMimeType() {
        return mimeType;
    }

    public final String getThumbUrl() {
        return thumbUrl;
    }

    public final long getRegionLength() {
        return regionLength;
    }

    public final String getWarningResolution() {
        return warningResolution;
    }

    public final String getValidateMessage() {
        return validateMessage;
    }

    public final long getRegionStart() {
        return regionStart;
    }

    public final boolean isMasterFile() {
        return isMasterFile;
    }

    public final Throwable getError() {
        return error;
    }

    public final long getRegionEnd() {
        return regionEnd;
    }

    public final Dimensions getDimensions() {
        return dimensions;
    }

    public final boolean isRegionDownloadable() {
        return regionDownloadable;
    }

    public final String getOriginalTitle() {
        return originalTitle;
    }

    public final String getFileName() {
        return fileName;
    }

    public final String getFileUid() {
        return fileUid;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object's equals,
     * hashCode and toString.
     */
    public final List<FileInfo> getChildren() {
        return children;
    }

    public final boolean isFetched() {
        return fetched;
    }

    public final void setDimensions(Dimensions value) {
        dimensions = value;
    }

    public final void setFileSize(long value) {
        fileSize = value;
    }

    public final void setFileName(String value) {
        fileName = value;
    }

    public final void setFileUid(String value) {
        fileUid = value;
    }

    public final void setLiveStream(boolean value) {
        isLiveStream = value;
    }

    public final void setMasterFile(boolean value) {
        isMasterFile = value;
    }

    public final void setRegionDownloadable(boolean value) {
        regionDownloadable = value;
    }

    public final void setRegionEnd(long value) {
        regionEnd = value;
    }

    public final void setRegionLength(long value) {
        regionLength = value;
    }

    public final void setRegionStart(long value) {
        regionStart = value;
    }

    public final void setSelectedChild(int value) {
        selectedChild = value;
    }

    public final void setThumbUrl(String value) {
        thumbUrl = value;
    }

    public final void setTitle(String value) {
        title = value;
    }

    public final void setValidateMessage(String value) {
        validateMessage = value;
    }

    /**
     * The list is stored as given, and selectedChild keeps its previous value.
     */
    public final void setChildren(List<FileInfo> value) {
        children = value;
    }

    public final void setMimeType(String value) {
        mimeType = value;
    }

    public final void setFetched(boolean value) {
        fetched = value;
    }

    public final void setWarningMsg(String value) {
        warningMsg = value;
    }

    public final void setWarningResolution(String value) {
        warningResolution = value;
    }

    public final void setWillDownload(boolean value) {
        willDownload = value;
    }

    @Override
    public String toString() {
        // Fields are printed in declaration order; children is printed through the list's own
        // toString, which prints each child FileInfo the same way, so nested entries give long
        // output.
        StringBuilder sb = Strings.builder("FileInfo(url=");
        sb.append(url);
        sb.append(", fileName=");
        sb.append(fileName);
        sb.append(", fileSize=");
        sb.append(fileSize);
        sb.append(", willDownload=");
        sb.append(willDownload);
        sb.append(", dimensions=");
        sb.append(dimensions);
        sb.append(", thumbUrl=");
        sb.append(thumbUrl);
        sb.append(", title=");
        sb.append(title);
        sb.append(", originalTitle=");
        sb.append(originalTitle);
        sb.append(", webUrl=");
        sb.append(webUrl);
        sb.append(", fetched=");
        sb.append(fetched);
        sb.append(", validateMessage=");
        sb.append(validateMessage);
        sb.append(", mimeType=");
        sb.append(mimeType);
        sb.append(", resolution=");
        sb.append(resolution);
        sb.append(", fileUid=");
        sb.append(fileUid);
        sb.append(", isVideo=");
        sb.append(isVideo);
        sb.append(", isImage=");
        sb.append(isImage);
        sb.append(", isLiveStream=");
        sb.append(isLiveStream);
        sb.append(", isMasterFile=");
        sb.append(isMasterFile);
        sb.append(", children=");
        sb.append(children);
        sb.append(", selectedChild=");
        sb.append(selectedChild);
        sb.append(", isYoutubeVideo=");
        sb.append(isYoutubeVideo);
        sb.append(", warningMsg=");
        sb.append(warningMsg);
        sb.append(", regionDownloadable=");
        sb.append(regionDownloadable);
        sb.append(", regionLength=");
        sb.append(regionLength);
        sb.append(", regionStart=");
        sb.append(regionStart);
        sb.append(", regionEnd=");
        sb.append(regionEnd);
        sb.append(", error=");
        sb.append(error);
        sb.append(", warningResolution=");
        sb.append(warningResolution);
        sb.append(')');
        return sb.toString();
    }

    /** A plain file entry: every other field takes its default. */
    public FileInfo(String url, String fileName, long fileSize) {
        // 0xFFFFFF8 sets every bit from 8 up to 2^27 and leaves 1, 2 and 4 clear, which the
        // constructor never tests. So url, fileName and fileSize pass through, willDownload
        // becomes true, dimensions a new 0 by 0 Dimensions, originalTitle an empty string,
        // regionStart and regionEnd -1, and every other field false, 0 or null.
        this(url, fileName, fileSize, false, null, null, null, null, null, false, null, null, null, null, false, false, false, false, null, 0, false, null, false, 0L, 0L, 0L, null, null, 0xFFFFFF8);
    }

    // Each set bit in defaults replaces the matching argument with its default value;
    // validateMessage and warningResolution are ignored and always start as null.
    public FileInfo(String url, String fileName, long fileSize, boolean willDownload, Dimensions dimensions, String thumbUrl, String title, String originalTitle, String webUrl, boolean fetched, String validateMessage, String mimeType, String resolution, String fileUid, boolean isVideo, boolean isImage, boolean isLiveStream, boolean isMasterFile, List list, int selectedChild, boolean isYoutubeVideo, String warningMsg, boolean regionDownloadable, long regionLength, long regionStart, long regionEnd, Throwable error, String warningResolution, int defaults) {
        Dimensions resolvedDimensions;
        String resolvedOriginalTitle;
        if ((defaults & 16) != 0) {
            resolvedDimensions = new Dimensions(0, 0);
        } else {
            resolvedDimensions = dimensions;
        }
        if ((defaults & 128) != 0) {
            resolvedOriginalTitle = "";
        } else {
            resolvedOriginalTitle = originalTitle;
        }
        // These calls see url and fileName as passed, but dimensions and originalTitle only after
        // bits 16 and 128 are applied, so the resolution above must stay before them.
        m_2.e(url, "url");
        m_2.e(fileName, "fileName");
        m_2.e(resolvedDimensions, "dimensions");
        m_2.e(resolvedOriginalTitle, "originalTitle");
        // willDownload is the only boolean whose default is true; the three-argument constructor,
        // for example, ends up with true here.
        boolean resolvedWillDownload = (defaults & 8) != 0 ? true : willDownload;
        String resolvedThumbUrl = (defaults & 32) != 0 ? null : thumbUrl;
        String resolvedTitle = (defaults & 64) != 0 ? null : title;
        String resolvedWebUrl = (defaults & 256) != 0 ? null : webUrl;
        boolean resolvedFetched = (defaults & 512) != 0 ? false : fetched;
        // Bit 1024 is skipped in this sequence because validateMessage is never taken from its
        // argument; bit 134217728 is skipped for warningResolution for the same reason.
        String resolvedMimeType = (defaults & 2048) != 0 ? null : mimeType;
        String resolvedResolution = (defaults & 4096) != 0 ? null : resolution;
        String resolvedFileUid = (defaults & 8192) != 0 ? null : fileUid;
        boolean resolvedIsVideo = (defaults & 16384) != 0 ? false : isVideo;
        boolean resolvedIsImage = (defaults & 32768) != 0 ? false : isImage;
        boolean resolvedIsLiveStream = (defaults & 65536) != 0 ? false : isLiveStream;
        boolean resolvedIsMasterFile = (defaults & 131072) != 0 ? false : isMasterFile;
        List resolvedChildren = (defaults & 262144) != 0 ? null : list;
        int resolvedSelectedChild = (defaults & 524288) != 0 ? 0 : selectedChild;
        boolean resolvedIsYoutubeVideo = (defaults & 1048576) != 0 ? false : isYoutubeVideo;
        String resolvedWarningMsg = (defaults & 2097152) != 0 ? null : warningMsg;
        boolean resolvedRegionDownloadable = (defaults & 4194304) != 0 ? false : regionDownloadable;
        long resolvedRegionLength = (defaults & 8388608) != 0 ? 0L : regionLength;
        // A fully defaulted entry therefore has start -1, end -1 and length 0.
        long resolvedRegionStart = (defaults & 16777216) != 0 ? -1L : regionStart;
        long resolvedRegionEnd = (defaults & 33554432) != 0 ? -1L : regionEnd;
        Throwable resolvedError = (defaults & 67108864) != 0 ? null : error;
        // url, fileName and fileSize are stored exactly as passed, with no mask bit consulted.
        this.url = url;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.willDownload = resolvedWillDownload;
        this.dimensions = resolvedDimensions;
        this.thumbUrl = resolvedThumbUrl;
        this.title = resolvedTitle;
        this.originalTitle = resolvedOriginalTitle;
        this.webUrl = resolvedWebUrl;
        this.fetched = resolvedFetched;
        this.validateMessage = null;
        this.mimeType = resolvedMimeType;
        this.resolution = resolvedResolution;
        this.fileUid = resolvedFileUid;
        this.isVideo = resolvedIsVideo;
        this.isImage = resolvedIsImage;
        this.isLiveStream = resolvedIsLiveStream;
        this.isMasterFile = resolvedIsMasterFile;
        this.children = resolvedChildren;
        this.selectedChild = resolvedSelectedChild;
        this.isYoutubeVideo = resolvedIsYoutubeVideo;
        this.warningMsg = resolvedWarningMsg;
        this.regionDownloadable = resolvedRegionDownloadable;
        this.regionLength = resolvedRegionLength;
        this.regionStart = resolvedRegionStart;
        this.regionEnd = resolvedRegionEnd;
        this.error = resolvedError;
        this.warningResolution = null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof rejects null and, since the class is final, every type other than FileInfo.
        if (!(obj instanceof FileInfo)) {
            return false;
        }
        FileInfo fileInfo = (FileInfo) obj;
        // Fields are compared in declaration order, with m_2.a for reference fields and == or !=
        // for primitives. hashCode reads the same 28 fields, so a field added here must be added
        // there too.
        if (!m_2.a(this.url, fileInfo.url) || !m_2.a(this.fileName, fileInfo.fileName) || this.fileSize != fileInfo.fileSize || this.willDownload != fileInfo.willDownload || !m_2.a(this.dimensions, fileInfo.dimensions) || !m_2.a(this.thumbUrl, fileInfo.thumbUrl) || !m_2.a(this.title, fileInfo.title) || !m_2.a(this.originalTitle, fileInfo.originalTitle) || !m_2.a(this.webUrl, fileInfo.webUrl) || this.fetched != fileInfo.fetched || !m_2.a(this.validateMessage, fileInfo.validateMessage) || !m_2.a(this.mimeType, fileInfo.mimeType) || !m_2.a(this.resolution, fileInfo.resolution) || !m_2.a(this.fileUid, fileInfo.fileUid) || this.isVideo != fileInfo.isVideo || this.isImage != fileInfo.isImage || this.isLiveStream != fileInfo.isLiveStream || this.isMasterFile != fileInfo.isMasterFile || !m_2.a(this.children, fileInfo.children) || this.selectedChild != fileInfo.selectedChild || this.isYoutubeVideo != fileInfo.isYoutubeVideo || !m_2.a(this.warningMsg, fileInfo.warningMsg) || this.regionDownloadable != fileInfo.regionDownloadable || this.regionLength != fileInfo.regionLength || this.regionStart != fileInfo.regionStart || this.regionEnd != fileInfo.regionEnd || !m_2.a(this.error, fileInfo.error) || !m_2.a(this.warningResolution, fileInfo.warningResolution)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // url and dimensions are dereferenced without a null test, so hashCode needs both to be
        // non-null; the fields read with an explicit null test contribute 0 when null, and
        // fileName and originalTitle are folded in through HashCombiner.combine with multiplier
        // 31.
        int hash = this.url.hashCode() * 31;
        int combined = HashCombiner.combine(this.fileName, hash, 31);
        long size = this.fileSize;
        // Each long is folded to an int as (int)(v ^ (v >>> 32)), and each boolean adds 1 or 0,
        // before the running total is multiplied by 31.
        int result = (((combined + ((int) (size ^ (size >>> 32)))) * 31) + (this.willDownload ? 1 : 0)) * 31;
        result = (this.dimensions.hashCode() + result) * 31;
        String thumb = this.thumbUrl;
        result = (result + (thumb == null ? 0 : thumb.hashCode())) * 31;
        String titleText = this.title;
        result = (result + (titleText == null ? 0 : titleText.hashCode())) * 31;
        result = HashCombiner.combine(this.originalTitle, result, 31);
        String web = this.webUrl;
        result = (((result + (web == null ? 0 : web.hashCode())) * 31) + (this.fetched ? 1 : 0)) * 31;
        String validation = this.validateMessage;
        result = (result + (validation == null ? 0 : validation.hashCode())) * 31;
        String mime = this.mimeType;
        result = (result + (mime == null ? 0 : mime.hashCode())) * 31;
        String res = this.resolution;
        result = (result + (res == null ? 0 : res.hashCode())) * 31;
        String uid = this.fileUid;
        result = (((((((((result + (uid == null ? 0 : uid.hashCode())) * 31) + (this.isVideo ? 1 : 0)) * 31) + (this.isImage ? 1 : 0)) * 31) + (this.isLiveStream ? 1 : 0)) * 31) + (this.isMasterFile ? 1 : 0)) * 31;
        List<FileInfo> list = this.children;
        result = (((result + (list == null ? 0 : list.hashCode())) * 31) + this.selectedChild) * 31;
        result = (result + (this.isYoutubeVideo ? 1 : 0)) * 31;
        String warning = this.warningMsg;
        result = (result + (warning == null ? 0 : warning.hashCode())) * 31;
        result = (result + (this.regionDownloadable ? 1 : 0)) * 31;
        long length = this.regionLength;
        result = (result + ((int) (length ^ (length >>> 32)))) * 31;
        long start = this.regionStart;
        // Worked example: the default regionStart of -1 is all one bits. Shifting it right by 32
        // keeps the low 32 ones, the xor leaves only the high 32 bits set, and the int cast drops
        // those, so -1 adds 0.
        result = (result + ((int) (start ^ (start >>> 32)))) * 31;
        long end = this.regionEnd;
        result = (result + ((int) (end ^ (end >>> 32)))) * 31;
        Throwable err = this.error;
        result = (result + (err == null ? 0 : err.hashCode())) * 31;
        String warningRes = this.warningResolution;
        // The last field is added without a trailing multiply, closing the 31-based chain.
        return result + (warningRes == null ? 0 : warningRes.hashCode());
    }

    /**
     * Has no fields or methods; both constructors do nothing, and the f_2 argument is ignored.
     */
    public static final class Companion {

        public Companion() {
        }

        public Companion(f_2 marker) {
        }
    }
}
