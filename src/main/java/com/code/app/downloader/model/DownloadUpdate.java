/*
 * Holds the mutable state of one download as the service reports it and hands it between
 * components as a Parcelable. Many accessor pairs read and write one field: getUrl, getDownloadUrl
 * and getSourceUrl all read url, and getOriginalUrl, getPageUrl and getWebUrl all read
 * downloadOriginalUrl. The file name and folder are not stored; they are cut from the downloadFile
 * path each time. writeToParcel and the Parcel constructor must handle the fields in exactly the
 * same order, because a Parcel carries no field names.
 */
package com.code.app.downloader.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * The state of one download as the download service reports it: what is downloaded, where it is
 * saved, and how far it got. Several members answer under two names (for example uid and dataUid)
 * because the callers use both.
 */
public class DownloadUpdate implements Parcelable {
    /**
     * The numeric id, separate from the string dataUid; setUid writes dataUid and never this
     * field.
     */
    private int id;
    /**
     * Starts as "" so getUid and getDataUid give a non-null value until setUid(null) or a parcel
     * with a null string replaces it.
     */
    private String dataUid = "";
    private String title;
    private String mimeType;
    private String thumb;
    private String dataGroupUid;
    private String dataGroupTitle;
    private String url = "";
    private String downloadOriginalUrl;
    /**
     * Starts as "", so on a new object getFileName gives "" and getFolder gives null.
     */
    private String downloadFile = "";
    private Uri fileUri;
    private String metadata;
    private Map<String, String> headers;
    private boolean isVideo;
    private boolean isImage;
    private String resolution;
    private String source;
    private String quality;
    private boolean isActive;
    /**
     * True until told otherwise, so a file counts as accessible until a caller says it is not.
     */
    private boolean fileAccessible = true;
    private boolean requeued;
    private boolean regionDownloadable;
    private long regionLength;
    /**
     * Both region bounds start at -1 rather than 0, while regionLength starts at 0.
     */
    private long regionStart = -1L;
    private long regionEnd = -1L;
    /**
     * Starts as UNKNOWN, not null; writeToParcel calls status.name(), so a null status there
     * throws NullPointerException.
     */
    private DownloadStatus status = DownloadStatus.UNKNOWN;
    /**
     * The failure, if any; getErrorMessage and setErrorMessage reach the same field through its
     * message.
     */
    private Throwable error;
    private long downloaded;
    private long total;
    private float progress;
    /**
     * eta and speed both start at -1 until the service sets them.
     */
    private long eta = -1L;
    private long speed = -1L;
    /**
     * Set to the moment of construction; writeToParcel calls getTime() on it, so it must not be
     * null when the object is parcelled.
     */
    private Date createdDate = new Date();
    private int totalSegments;
    private int downloadedSegments;
    private boolean resumable = true;
    private String referer;
    private String userAgent;
    private boolean hls;
    private int height;

    public DownloadUpdate() {
    }

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }

    public String getDataUid() { return dataUid; }
    public String getUid() { return dataUid; }
    public void setUid(String uid) { this.dataUid = uid; }

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }

    public String getMimeType() { return mimeType; }
    public void setMimeType(String mimeType) { this.mimeType = mimeType; }

    public String getThumb() { return thumb; }
    public String getThumbnail() { return thumb; }
    public void setThumb(String thumb) { this.thumb = thumb; }
    public void setThumbnail(String thumbnail) { this.thumb = thumbnail; }

    public String getDataGroupUid() { return dataGroupUid; }
    public String getGroupUid() { return dataGroupUid; }
    public void setGroupUid(String groupUid) { this.dataGroupUid = groupUid; }

    public String getDataGroupTitle() { return dataGroupTitle; }
    public String getGroupTitle() { return dataGroupTitle; }
    public void setGroupTitle(String groupTitle) { this.dataGroupTitle = groupTitle; }

    public String getUrl() { return url; }
    public String getDownloadUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    /** The media file's own address, the URL that is downloaded. */
    public String getSourceUrl() { return url; }
    public void setSourceUrl(String sourceUrl) { this.url = sourceUrl; }

    /** The page that the download came from (a post's page); its readers call it pageUrl, webUrl or originalUrl. */
    public String getDownloadOriginalUrl() { return downloadOriginalUrl; }
    public String getOriginalUrl() { return downloadOriginalUrl; }
    public void setOriginalUrl(String originalUrl) { this.downloadOriginalUrl = originalUrl; }

    public String getDownloadFile() { return downloadFile; }
    public String getFilePath() { return downloadFile; }
    public void setFilePath(String filePath) { this.downloadFile = filePath; }

    /**
     * A null path counts as "": "/sdcard/Download/a.mp4" gives "a.mp4", and "" gives "".
     */
    public String getFileName() { return new File(downloadFile == null ? "" : downloadFile).getName(); }
    /**
     * Keeps the folder and swaps the name: "/sdcard/Download/a.mp4" with "b.mp4" becomes
     * "/sdcard/Download/b.mp4", while a bare "a.mp4" with no parent becomes just "b.mp4".
     */
    public void setName(String name) {
        String folder = new File(downloadFile == null ? "" : downloadFile).getParent();
        this.downloadFile = folder == null ? name : new File(folder, name).getPath();
    }
    public String getFolder() { return new File(downloadFile == null ? "" : downloadFile).getParent(); }
    /**
     * Keeps the name and swaps the folder; a null folder leaves only the bare file name in
     * downloadFile.
     */
    public void setFolder(String folder) {
        this.downloadFile = folder == null ? getFileName() : new File(folder, getFileName()).getPath();
    }

    public Uri getFileUri() { return fileUri; }
    public Uri getDownloadFileUri() { return fileUri; }
    public void setFileUri(Uri fileUri) { this.fileUri = fileUri; }

    public String getMetadata() { return metadata; }
    public void setMetadata(String metadata) { this.metadata = metadata; }

    public Map<String, String> getHeaders() { return headers; }
    public void setHeaders(Map<String, String> headers) { this.headers = headers; }

    public boolean isVideo() { return isVideo; }
    public void setVideo(boolean video) { this.isVideo = video; }
    public void setIsVideo(boolean video) { this.isVideo = video; }

    public boolean isImage() { return isImage; }
    public void setImage(boolean image) { this.isImage = image; }
    public void setIsImage(boolean image) { this.isImage = image; }

    /** Audio is told by the mime type. */
    public boolean isAudio() { return mimeType != null && mimeType.startsWith("audio/"); }

    /** A document is a text or application file that is not a stream playlist. */
    public boolean isDocument() {
        // The isVideo and isImage flags win over the mime type. Otherwise "text/plain" and
        // "application/pdf" match, as does any type containing "document", such as
        // "application/vnd.openxmlformats-officedocument.wordprocessingml.document". A type like
        // "application/zip" matches nothing and falls to isOtherType.
        return !isVideo && !isImage && !isAudio() && mimeType != null
                && (mimeType.startsWith("text/") || mimeType.startsWith("application/pdf") || mimeType.contains("document") || mimeType.contains("msword"));
    }

    /**
     * Whatever the four checks above leave over; with both flags false and a null mimeType this
     * gives true.
     */
    public boolean isOtherType() { return !isVideo && !isImage && !isAudio() && !isDocument(); }

    public String getPageUrl() { return downloadOriginalUrl; }
    public void setPageUrl(String pageUrl) { this.downloadOriginalUrl = pageUrl; }
    public String getWebUrl() { return downloadOriginalUrl; }
    public void setWebUrl(String webUrl) { this.downloadOriginalUrl = webUrl; }

    public String getResolution() { return resolution; }
    public void setResolution(String resolution) { this.resolution = resolution; }

    /** The media's height in pixels; 0 when unknown. */
    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }

    public String getSource() { return source; }
    public void setSource(String source) { this.source = source; }

    public String getQuality() { return quality; }
    public void setQuality(String quality) { this.quality = quality; }

    /**
     * A post's caption, kept in the metadata text (what the download's data carries). The rows show
     * it as their title, so a download without one (from a link) answers its name.
     */
    public String getCaption() {
        // Falls back in order: metadata, then the file name, then title. With null metadata and
        // downloadFile "", the name is "", so the title is returned.
        if (metadata != null && !metadata.isEmpty()) return metadata;
        String name = getFileName();
        return name.isEmpty() ? title : name;
    }
    /** The text shown under a completed item: its caption, none without one. */
    public String getDescription() { return metadata == null || metadata.isEmpty() ? null : metadata; }
    public void setCaption(String caption) { this.metadata = caption; }

    public boolean isActive() { return isActive; }
    public void setActive(boolean active) { this.isActive = active; }
    /**
     * Looks only at status; an error set through setError does not by itself make this true.
     */
    public boolean isFailed() { return status == DownloadStatus.ERROR; }

    public boolean isFileAccessible() { return fileAccessible; }
    public void setFileAccessible(boolean fileAccessible) { this.fileAccessible = fileAccessible; }

    /**
     * Checks the local path on disk only and ignores fileUri, so a download saved through a
     * content Uri can report false here.
     */
    public boolean isFileExists() { return downloadFile != null && !downloadFile.isEmpty() && new File(downloadFile).exists(); }

    public boolean isRequeued() { return requeued; }
    public void setRequeued(boolean requeued) { this.requeued = requeued; }

    public boolean isRegionDownloadable() { return regionDownloadable; }
    public void setRegionDownloadable(boolean regionDownloadable) { this.regionDownloadable = regionDownloadable; }
    public long getRegionLength() { return regionLength; }
    public void setRegionLength(long regionLength) { this.regionLength = regionLength; }
    public long getRegionStart() { return regionStart; }
    public void setRegionStart(long regionStart) { this.regionStart = regionStart; }
    public long getRegionEnd() { return regionEnd; }
    public void setRegionEnd(long regionEnd) { this.regionEnd = regionEnd; }

    public DownloadStatus getStatus() { return status; }
    public void setStatus(DownloadStatus status) { this.status = status; }

    public Throwable getError() { return error; }
    public void setError(Throwable error) { this.error = error; }

    public String getErrorMessage() { return error == null ? null : error.getMessage(); }
    /**
     * The message is wrapped in a plain Exception, so the original Throwable type is not kept:
     * setErrorMessage("x") then getErrorMessage() gives "x", and null clears the error.
     */
    public void setErrorMessage(String message) { this.error = message == null ? null : new Exception(message); }

    public long getDownloaded() { return downloaded; }
    public long getDownloadedBytes() { return downloaded; }
    public void setDownloaded(long downloaded) { this.downloaded = downloaded; }

    public long getTotal() { return total; }
    public long getTotalBytes() { return total; }
    public void setTotal(long total) { this.total = total; }

    /**
     * Stored exactly as given; it is not worked out from downloaded and total.
     */
    public float getProgress() { return progress; }
    public void setProgress(float progress) { this.progress = progress; }

    public long getEta() { return eta; }
    public long getEtaMillis() { return eta; }
    public void setEta(long eta) { this.eta = eta; }
    public void setEtaInMilliSeconds(long eta) { this.eta = eta; }

    public long getSpeed() { return speed; }
    public void setSpeed(long speed) { this.speed = speed; }
    public void setDownloadedBytesPerSecond(long speed) { this.speed = speed; }

    /**
     * Same field as setCreatedDate.
     */
    public void setCreatedTime(Date createdDate) { this.createdDate = createdDate; }
    /**
     * Same field as setTotal.
     */
    public void setTotalSize(long total) { this.total = total; }
    public int getTotalSegments() { return totalSegments; }
    public void setTotalSegments(int totalSegments) { this.totalSegments = totalSegments; }
    public int getDownloadedSegments() { return downloadedSegments; }
    public void setDownloadedSegments(int downloadedSegments) { this.downloadedSegments = downloadedSegments; }
    public boolean isResumable() { return resumable; }
    public void setResumable(boolean resumable) { this.resumable = resumable; }
    public String getReferer() { return referer; }
    public void setReferer(String referer) { this.referer = referer; }
    public String getUserAgent() { return userAgent; }
    public void setUserAgent(String userAgent) { this.userAgent = userAgent; }
    public boolean isHls() { return hls; }
    public void setHls(boolean hls) { this.hls = hls; }

    public Date getCreatedDate() { return createdDate; }
    public void setCreatedDate(Date createdDate) { this.createdDate = createdDate; }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order below is the wire format the Parcel constructor reads back. Any added
        // field must go at the same place in both methods, or every later field is read shifted.
        parcel.writeInt(id);
        parcel.writeString(dataUid);
        parcel.writeString(title);
        parcel.writeString(mimeType);
        parcel.writeString(thumb);
        parcel.writeString(dataGroupUid);
        parcel.writeString(dataGroupTitle);
        parcel.writeString(url);
        parcel.writeString(downloadOriginalUrl);
        parcel.writeString(downloadFile);
        parcel.writeParcelable(fileUri, flags);
        parcel.writeString(metadata);
        parcel.writeMap(headers);
        // Booleans travel as ints 1 or 0 and are read back by comparing with 1.
        parcel.writeInt(isVideo ? 1 : 0);
        parcel.writeInt(isImage ? 1 : 0);
        parcel.writeString(resolution);
        parcel.writeString(source);
        parcel.writeString(quality);
        parcel.writeInt(isActive ? 1 : 0);
        parcel.writeInt(fileAccessible ? 1 : 0);
        parcel.writeInt(requeued ? 1 : 0);
        parcel.writeInt(regionDownloadable ? 1 : 0);
        parcel.writeLong(regionLength);
        parcel.writeLong(regionStart);
        parcel.writeLong(regionEnd);
        // The enum goes as its constant name and is rebuilt with valueOf, so renaming a
        // DownloadStatus constant breaks reading.
        parcel.writeString(status.name());
        // Written with Java serialization, so the Throwable and its cause chain must be
        // serializable.
        parcel.writeSerializable(error);
        parcel.writeLong(downloaded);
        parcel.writeLong(total);
        parcel.writeFloat(progress);
        parcel.writeLong(eta);
        parcel.writeLong(speed);
        // Sent as epoch milliseconds and rebuilt as a new Date on read.
        parcel.writeLong(createdDate.getTime());
        parcel.writeInt(totalSegments);
        parcel.writeInt(downloadedSegments);
        parcel.writeInt(resumable ? 1 : 0);
        parcel.writeString(referer);
        parcel.writeString(userAgent);
        parcel.writeInt(hls ? 1 : 0);
        parcel.writeInt(height);
    }

    @SuppressWarnings("unchecked")
    protected DownloadUpdate(Parcel parcel) {
        id = parcel.readInt();
        dataUid = parcel.readString();
        title = parcel.readString();
        mimeType = parcel.readString();
        thumb = parcel.readString();
        dataGroupUid = parcel.readString();
        dataGroupTitle = parcel.readString();
        url = parcel.readString();
        downloadOriginalUrl = parcel.readString();
        downloadFile = parcel.readString();
        // Uri's class loader is passed so the Parcelable Uri can be rebuilt.
        fileUri = parcel.readParcelable(Uri.class.getClassLoader());
        metadata = parcel.readString();
        // The headers come back as a HashMap whatever map type was written.
        headers = parcel.readHashMap(HashMap.class.getClassLoader());
        isVideo = parcel.readInt() == 1;
        isImage = parcel.readInt() == 1;
        resolution = parcel.readString();
        source = parcel.readString();
        quality = parcel.readString();
        isActive = parcel.readInt() == 1;
        fileAccessible = parcel.readInt() == 1;
        requeued = parcel.readInt() == 1;
        regionDownloadable = parcel.readInt() == 1;
        regionLength = parcel.readLong();
        regionStart = parcel.readLong();
        regionEnd = parcel.readLong();
        // valueOf throws IllegalArgumentException if the name matches no DownloadStatus constant.
        status = DownloadStatus.valueOf(parcel.readString());
        error = (Throwable) parcel.readSerializable();
        downloaded = parcel.readLong();
        total = parcel.readLong();
        progress = parcel.readFloat();
        eta = parcel.readLong();
        speed = parcel.readLong();
        createdDate = new Date(parcel.readLong());
        totalSegments = parcel.readInt();
        downloadedSegments = parcel.readInt();
        resumable = parcel.readInt() == 1;
        referer = parcel.readString();
        userAgent = parcel.readString();
        hls = parcel.readInt() == 1;
        height = parcel.readInt();
    }

    /**
     * The static CREATOR that Android requires to rebuild a DownloadUpdate from a Parcel, and to
     * make typed arrays of it.
     */
    public static final Creator<DownloadUpdate> CREATOR = new Creator<DownloadUpdate>() {
        @Override
        public DownloadUpdate createFromParcel(Parcel parcel) {
            return new DownloadUpdate(parcel);
        }

        @Override
        public DownloadUpdate[] newArray(int size) {
            return new DownloadUpdate[size];
        }
    };
}
