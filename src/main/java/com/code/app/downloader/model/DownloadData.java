/*
 * A Parcelable record for one download: its identity and group, display title and thumbnail,
 * request and original URLs, target file, media flags, request headers and a byte region.
 * writeToParcel and the Parcel constructor must read and write the same fields in the same order,
 * because the parcel holds no field names. The nested CREATOR rebuilds instances from a parcel,
 * and fromDownloadUpdate copies a DownloadUpdate into a new instance with a replacement URL. The
 * no-argument constructor stamps the creation time and sets the region bounds to -1.
 */
package com.code.app.downloader.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DownloadData implements Parcelable {
	/**
	 * Android locates the unmarshaller through this static field named CREATOR. The
	 * marker-argument constructor simply delegates to the no-argument one.
	 */
	public static final CREATOR CREATOR = new DownloadData.CREATOR(null);
	public static final String FIELD_UID = "data_uid";
	public static final String FIELD_TITLE = "data_title";
	public static final String FIELD_MIME_TYPE = "data_mime_type";
	public static final String FIELD_THUMB = "data_thumb";
	public static final String FIELD_GROUP_UID = "data_group_uid";
	public static final String FIELD_GROUP_TITLE = "data_group_title";
	public static final String FIELD_ORIGINAL_URL = "data_original_url";
	public static final String FIELD_FILE_PATH = "data_file_folder_path";
	public static final String FIELD_METADATA = "data_metadata";
	public static final String FIELD_CREATED_AT = "data_created_at";
	public static final String FIELD_IS_VIDEO = "data_is_video";
	public static final String FIELD_IS_IMAGE = "data_is_image";
	private String mimeType;
	private String thumb;
	private boolean isVideo;
	private boolean isImage;
	/**
	 * regionStart and regionEnd start at -1 from the no-argument constructor, while regionLength
	 * starts at 0.
	 */
	private long regionLength;
	private long regionStart;
	private long regionEnd;
	private boolean regionDownloadable;
	private Map<String, String> headers;
	private String metadata;
	/**
	 * Kept non-null: the setter rejects null, and reading from a parcel turns a null string into
	 * "".
	 */
	private String dataUid = "";
	private String title;
	private String dataGroupUid;
	private String dataGroupTitle;
	/**
	 * Starts as "", but its setter has no null check, so null can be stored and is then read back
	 * from a parcel as "".
	 */
	private String downloadUrl = "";
	private String downloadOriginalUrl;
	private String downloadFile = "";
	/**
	 * Must be non-null when writing to a parcel, because writeToParcel calls getTime on it. Only
	 * the constructors assign it.
	 */
	private Date createdAt;

	public final String getMetadata() {
		return this.metadata;
	}

	public final String getMimeType() {
		return this.mimeType;
	}

	public final boolean isRegionDownloadable() {
		return this.regionDownloadable;
	}

	public final long getRegionEnd() {
		return this.regionEnd;
	}

	public final long getRegionLength() {
		return this.regionLength;
	}

	public final long getRegionStart() {
		return this.regionStart;
	}

	public final String getThumb() {
		return this.thumb;
	}

	public final String getTitle() {
		return this.title;
	}

	public final boolean isImage() {
		return this.isImage;
	}

	public final boolean isVideo() {
		return this.isVideo;
	}

	public final void setDataGroupTitle(String dataGroupTitle) {
		this.dataGroupTitle = dataGroupTitle;
	}

	public final void setDataGroupUid(String dataGroupUid) {
		this.dataGroupUid = dataGroupUid;
	}

	public final Date getCreatedAt() {
		return this.createdAt;
	}

	public final String getDataUid() {
		return this.dataUid;
	}

	public final void setDataUid(String dataUid) {
		Intrinsics.checkNotNullParameter(dataUid, "<set-?>");
		this.dataUid = dataUid;
	}

	public final String getDataGroupTitle() {
		return this.dataGroupTitle;
	}

	public final String getDownloadFile() {
		return this.downloadFile;
	}

	public final void setDownloadFile(String downloadFile) {
		Intrinsics.checkNotNullParameter(downloadFile, "<set-?>");
		this.downloadFile = downloadFile;
	}

	public final String getDataGroupUid() {
		return this.dataGroupUid;
	}

	public final void setDownloadOriginalUrl(String downloadOriginalUrl) {
		this.downloadOriginalUrl = downloadOriginalUrl;
	}

	public final String getDownloadUrl() {
		return this.downloadUrl;
	}

	public final void setDownloadUrl(String downloadUrl) {
		this.downloadUrl = downloadUrl;
	}

	@Override
	public int describeContents() {
		// Returns 0 because no file descriptors are written into the parcel.
		return 0;
	}

	public final Map<String, String> getHeaders() {
		return this.headers;
	}

	public final String getDownloadOriginalUrl() {
		return this.downloadOriginalUrl;
	}

	public final void setImage(boolean isImage) {
		this.isImage = isImage;
	}

	public final void setMetadata(String metadata) {
		this.metadata = metadata;
	}

	public final void setMimeType(String mimeType) {
		this.mimeType = mimeType;
	}

	public final void setRegionDownloadable(boolean regionDownloadable) {
		this.regionDownloadable = regionDownloadable;
	}

	public final void setHeaders(Map<String, String> headers) {
		this.headers = headers;
	}

	public final void setRegionEnd(long regionEnd) {
		this.regionEnd = regionEnd;
	}

	public final void setRegionLength(long regionLength) {
		this.regionLength = regionLength;
	}

	public final void setRegionStart(long regionStart) {
		this.regionStart = regionStart;
	}

	public final void setThumb(String thumb) {
		this.thumb = thumb;
	}

	public final void setTitle(String title) {
		this.title = title;
	}

	public final void setVideo(boolean isVideo) {
		this.isVideo = isVideo;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		Intrinsics.checkNotNullParameter(parcel, "parcel");
		parcel.writeString(this.dataUid);
		parcel.writeString(this.title);
		parcel.writeString(this.mimeType);
		parcel.writeString(this.thumb);
		parcel.writeString(this.dataGroupUid);
		parcel.writeString(this.dataGroupTitle);
		parcel.writeString(this.downloadUrl);
		parcel.writeString(this.downloadOriginalUrl);
		parcel.writeString(this.downloadFile);
		parcel.writeLong(this.createdAt.getTime());
		parcel.writeString(this.metadata);
		parcel.writeMap(this.headers);
		parcel.writeInt(this.isVideo?1:0);
		parcel.writeInt(this.isImage?1:0);
		parcel.writeInt(this.regionDownloadable?1:0);
		parcel.writeLong(this.regionLength);
		parcel.writeLong(this.regionStart);
		parcel.writeLong(this.regionEnd);
	}

	public DownloadData() {
		Date now = new Date();
		this.createdAt = now;
		this.regionStart = -1L;
		this.regionEnd = -1L;
	}

	public DownloadData(Parcel parcel) {
		// Runs the default constructor first, so createdAt and the region fields get their
		// defaults before the values read from the parcel overwrite them.
		this();

		// A null uid becomes "" to keep the non-null rule that setDataUid enforces.
		String readUid = parcel.readString();
		String uid = readUid;
		if(readUid == null) {
			uid = "";
		}

		this.dataUid = uid;
		this.title = parcel.readString();
		this.mimeType = parcel.readString();
		this.thumb = parcel.readString();
		this.dataGroupUid = parcel.readString();
		this.dataGroupTitle = parcel.readString();
		String read = parcel.readString();
		String value = read;
		if(read == null) {
			value = "";
		}

		this.downloadUrl = value;
		read = parcel.readString();
		value = read;
		if(read == null) {
			value = "";
		}

		// A null original URL is written as null but read back as "", so a round trip does not
		// return exactly the same value for this field.
		this.downloadOriginalUrl = value;
		read = parcel.readString();
		value = read;
		if(read == null) {
			value = "";
		}

		this.downloadFile = value;
		this.createdAt = new Date(parcel.readLong());
		this.metadata = parcel.readString();
		// This class loader is passed so the parcel can unmarshal the map's entries.
		ClassLoader classLoader = HashMap.class.getClassLoader();
		Object map = parcel.readHashMap(classLoader);
		boolean isMap = map instanceof Map;
		// If the read result is not a Map, for example null, headers is set to null instead of
		// failing on the cast.
		Map<String, String> readHeaders = (Map<String, String>)(isMap?map:null);
		this.headers = readHeaders;
		boolean flag;
		int flagValue;
		// Only the int 1 reads as true, and any other value gives false. This matches the 1/0
		// encoding in writeToParcel.
		flagValue = parcel.readInt();
		if(flagValue == 1) {
			flag = true;
		} else {
			flag = false;
		}

		this.isVideo = flag;
		flagValue = parcel.readInt();
		if(flagValue == 1) {
			flag = true;
		} else {
			flag = false;
		}

		this.isImage = flag;
		flagValue = parcel.readInt();
		if(flagValue == 1) {
			flag = true;
		} else {
			flag = false;
		}

		this.regionDownloadable = flag;
		// Read as length, start, end, the same order writeToParcel uses.
		this.regionLength = parcel.readLong();
		this.regionStart = parcel.readLong();
		this.regionEnd = parcel.readLong();
	}

	public static final class CREATOR implements Creator {
		@Override
		public Object createFromParcel(Parcel parcel) {
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			return new DownloadData(parcel);
		}

		@Override
		public Object[] newArray(int size) {
			// Returns an array of nulls with the requested size, as Parcelable array creation
			// expects.
			return new DownloadData[size];
		}

		/**
		 * Copies every field from the update except two. downloadUrl comes from the argument, and
		 * createdAt is the time this method runs, not the update's time. The headers map is shared
		 * by reference, not copied.
		 */
		public final DownloadData fromDownloadUpdate(DownloadUpdate download, String downloadUrl) {
			Intrinsics.checkNotNullParameter(download, "download");
			Intrinsics.checkNotNullParameter(downloadUrl, "downloadUrl");
			DownloadData data = new DownloadData();
			String dataUid = download.getDataUid();
			// setDataUid rejects null, so an update with a null uid fails here.
			data.setDataUid(dataUid);
			data.setTitle(download.getTitle());
			data.setMimeType(download.getMimeType());
			data.setThumb(download.getThumb());
			data.setDataGroupUid(download.getDataGroupUid());
			data.setDataGroupTitle(download.getDataGroupTitle());
			data.setDownloadFile(download.getDownloadFile());
			data.setDownloadUrl(downloadUrl);
			data.setDownloadOriginalUrl(download.getDownloadOriginalUrl());
			data.setMetadata(download.getMetadata());
			data.setHeaders(download.getHeaders());
			data.setVideo(download.isVideo());
			data.setImage(download.isImage());
			data.setRegionDownloadable(download.isRegionDownloadable());
			data.setRegionLength(download.getRegionLength());
			data.setRegionStart(download.getRegionStart());
			data.setRegionEnd(download.getRegionEnd());
			return data;
		}

		public CREATOR() {
		}

		public CREATOR(DefaultConstructorMarker constructorMarker) {
			this();
		}
	}
}
