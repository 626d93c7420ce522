/*
 * Builds one page of the download list from a list of library Download records delivered to f.
 * Each record becomes a DownloadUpdate with extras, progress, status, file path, Uri,
 * accessibility, MIME type and created date; these replace the contents of the owner's
 * downloadQueue, followed by the HLS entries. The queue is then filtered by status and file type,
 * sorted, regrouped by activity, summarized and cut to the requested page, which goes to the
 * listener with the summary. The owner's context must be set before f runs.
 */
package app.downloader;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import app.storage.FolderPickerFactory;
import app.storage.StorageManager2;

import com.code.app.downloader.model.DownloadStatus;
import com.code.app.downloader.model.DownloadSummary;
import com.code.app.downloader.model.DownloadUpdate;
import com.code.app.downloader.model.FileType;
import com.code.app.downloader.model.SortOrder;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2core.Extras;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class DownloadPageLoader implements dj.j_2 {
    /**
     * Supplies context, resolveFilePath, summarize and updateNotification, and holds the
     * downloadQueue this loader rewrites.
     */
    public final FetchDownloadManager owner;
    /**
     * Entries already in DownloadUpdate form; they skip conversion and are appended after the
     * converted records.
     */
    public final List<DownloadUpdate> hlsDownloads;
    /**
     * When true, the owner's notification is refreshed after the queue is rebuilt.
     */
    public final boolean reload;
    public final SortOrder sort;
    public final int page;
    public final int pageSize;
    public final Function2<? super List<? extends DownloadUpdate>, ? super DownloadSummary, Unit> listener;
    public final DownloadStatus filterByStatus;
    /**
     * FileType code, or -1 to keep every type.
     */
    public final int filterType;

    public DownloadPageLoader(FetchDownloadManager owner, List<DownloadUpdate> hlsDownloads,
                       boolean reload, SortOrder sort, int page, int pageSize,
                       Function2<? super List<? extends DownloadUpdate>, ? super DownloadSummary, Unit> listener,
                       DownloadStatus filterByStatus, int filterType) {
        this.owner = owner;
        this.hlsDownloads = hlsDownloads;
        this.reload = reload;
        this.sort = sort;
        this.page = page;
        this.pageSize = pageSize;
        this.listener = listener;
        this.filterByStatus = filterByStatus;
        this.filterType = filterType;
    }

    @Override
    public final void f(Object result) {
        // The result is taken to be a list of Download; any other type fails this cast.
        List<? extends Download> it = (List<? extends Download>) result;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(hlsDownloads, "$hlsDownloads");
        Intrinsics.checkNotNullParameter(sort, "$sort");
        Intrinsics.checkNotNullParameter(filterByStatus, "$filterByStatus");
        Intrinsics.checkNotNullParameter(it, "it");

        Context ownerContext = owner.context;
        if (ownerContext == null) {
            // throwUninitializedPropertyAccessException always throws, so the following throw null
            // is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        StorageManager2 storageManager = FolderPickerFactory.createStorageManager(ownerContext);
        
        // The queue is rebuilt from scratch on every call, so entries from an earlier load do not
        // survive.
        owner.downloadQueue.clear();
        for (Download download : it) {
            Extras extras = download.o();
            DownloadUpdate downloadUpdate = new DownloadUpdate();
            downloadUpdate.setUrl(download.getUrl());
            downloadUpdate.setId(download.getId());
            // Missing extras default to an empty string rather than null.
            downloadUpdate.setUid(extras.getString("data_uid", ""));
            downloadUpdate.setTitle(extras.getString("data_title", ""));
            downloadUpdate.setThumb(extras.getString("data_thumb", ""));
            downloadUpdate.setGroupUid(extras.getString("data_group_uid", ""));
            downloadUpdate.setGroupTitle(extras.getString("data_group_title", ""));
            downloadUpdate.setMetadata(extras.getString("data_metadata", ""));
            downloadUpdate.setOriginalUrl(extras.getString("data_original_url", ""));
            // Progress is a 0..1 ratio; it stays at 0 while the total is unknown (0 or less).
            downloadUpdate.setProgress(download.q() > 0 ? ((float) download.v()) * 1.0f / ((float) download.q()) : 0f);
            downloadUpdate.setDownloadedBytesPerSecond(download.U());
            downloadUpdate.setEtaInMilliSeconds(download.n());
            downloadUpdate.setDownloaded(download.v());
            downloadUpdate.setTotal(download.q());
            // Status is mapped by ordinal position in the library's status enum, so cases 0 to 9
            // must follow that enum's order; an ordinal outside 0 to 9 throws
            // NoWhenBranchMatchedException. CONNECTING and STARTED are never produced here and can
            // appear only through hlsDownloads.
            switch (download.getStatus().ordinal()) {
                case 0:
                    downloadUpdate.setStatus(DownloadStatus.UNKNOWN);
                    break;
                case 1:
                    downloadUpdate.setStatus(DownloadStatus.QUEUED);
                    break;
                case 2:
                    downloadUpdate.setStatus(DownloadStatus.DOWNLOADING);
                    break;
                case 3:
                    downloadUpdate.setStatus(DownloadStatus.PAUSED);
                    break;
                case 4:
                    downloadUpdate.setStatus(DownloadStatus.COMPLETED);
                    break;
                case 5:
                    downloadUpdate.setStatus(DownloadStatus.CANCELLED);
                    break;
                case 6:
                    downloadUpdate.setStatus(DownloadStatus.ERROR);
                    break;
                case 7:
                    downloadUpdate.setStatus(DownloadStatus.REMOVED);
                    break;
                case 8:
                    downloadUpdate.setStatus(DownloadStatus.DELETED);
                    break;
                case 9:
                    downloadUpdate.setStatus(DownloadStatus.ADDED);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            String resolveFilePath = owner.resolveFilePath(download);
            downloadUpdate.setFilePath(resolveFilePath);
            
            Uri fileUri;
            // Uri choice, in order: a path string that starts with content (case-sensitive) is
            // parsed, else a content-scheme Uri from the record is used, else the storage manager
            // derives one from the resolved path.
            boolean isContentPath = StringsKt.startsWith(download.k(), "content", false);
            if (isContentPath) {
                Uri parse = Uri.parse(download.k());
                Intrinsics.checkNotNullExpressionValue(parse, "parse(this)");
                fileUri = parse;
            } else {
                boolean isContentScheme = Intrinsics.areEqual(download.T().getScheme(), "content");
                if (isContentScheme) {
                    fileUri = download.T();
                } else {
                    Context context = owner.context;
                    if (context != null) {
                        fileUri = storageManager.getFileUriFromPath(context, resolveFilePath);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                }
            }
            downloadUpdate.setFileUri(fileUri);
            
            boolean hasPermission = false;
            // A path the storage manager supports counts as accessible; otherwise access depends
            // on a held Uri permission, and a null Uri means inaccessible.
            boolean isPathSupported = storageManager.isPathSupported(resolveFilePath);
            downloadUpdate.setFileAccessible(isPathSupported);
            boolean accessible = downloadUpdate.isFileAccessible();
            if (!accessible) {
                Uri currentUri = downloadUpdate.getFileUri();
                if (currentUri != null) {
                    hasPermission = storageManager.hasUriPermission(currentUri);
                }
                downloadUpdate.setFileAccessible(hasPermission);
            }
            downloadUpdate.setIsVideo(extras.getBoolean("data_is_video", false));
            downloadUpdate.setIsImage(extras.getBoolean("data_is_image", false));
            downloadUpdate.setMimeType(extras.getString("data_mime_type", ""));
            String mimeType = downloadUpdate.getMimeType();
            // When no MIME type was stored, it is looked up from the file extension, for example
            // mp4 for a path ending in clip.mp4; an unknown extension can still leave it null.
            if (mimeType == null || mimeType.length() == 0) {
                downloadUpdate.setMimeType(MimeTypeMap.getSingleton().getMimeTypeFromExtension(FilesKt.getExtension(new File(resolveFilePath))));
            }
            boolean notEmpty = TextUtils.isEmpty(download.k()) ^ true;
            // A created date is set only when some bytes are downloaded, the path string is
            // non-empty and the file is accessible; otherwise the DownloadUpdate keeps its own
            // default, which the created-date comparators then sort on.
            if (download.v() > 0 && notEmpty && downloadUpdate.isFileAccessible()) {
                downloadUpdate.setCreatedDate(new Date(download.M()));
            }
            owner.downloadQueue.add(downloadUpdate);
        }
        // HLS entries are added without conversion, so they bypass the accessibility and date
        // rules above but still pass through filtering and sorting.
        owner.downloadQueue.addAll(hlsDownloads);
        if (reload) {
            owner.updateNotification();
        }
        
        Iterable iterable = owner.downloadQueue;
        boolean statusMatches;
        ArrayList filter = new ArrayList();
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            Object obj = iterator.next();
            DownloadUpdate downloadUpdate2 = (DownloadUpdate) obj;
            // Status filter: UNKNOWN matches everything, DOWNLOADING also matches STARTED, and
            // QUEUED also matches CANCELLED and ADDED; any other status must match exactly.
            if (filterByStatus == DownloadStatus.UNKNOWN || filterByStatus == downloadUpdate2.getStatus() || (filterByStatus == DownloadStatus.DOWNLOADING && downloadUpdate2.getStatus() == DownloadStatus.STARTED) || (filterByStatus == DownloadStatus.QUEUED && (downloadUpdate2.getStatus() == DownloadStatus.CANCELLED || downloadUpdate2.getStatus() == DownloadStatus.ADDED))) {
                statusMatches = true;
            } else {
                statusMatches = false;
            }
            boolean typeMatches = true;
            // A filterType of -1 disables the type filter. The codes are FileType's, as the filter
            // sheet sends them: GIF, image (other than a GIF), video, audio, and file (any other).
            if (filterType != -1) {
                // Only the exact string image/gif counts as a GIF, so an item with that MIME type
                // never matches the IMAGE code.
                boolean isGif = "image/gif".equals(downloadUpdate2.getMimeType());
                if (!((filterType == FileType.GIF && isGif) || (filterType == FileType.IMAGE && downloadUpdate2.isImage() && !isGif) || (filterType == FileType.VIDEO && downloadUpdate2.isVideo()) || (filterType == FileType.AUDIO && downloadUpdate2.isAudio()) || (filterType == FileType.FILE && (downloadUpdate2.isDocument() || downloadUpdate2.isOtherType())))) {
                    typeMatches = false;
                }
            }
            if (statusMatches && typeMatches) {
                filter.add(obj);
            }
        }
        // Sorting works on this copy, so the owner's downloadQueue keeps its built order.
        List<DownloadUpdate> sorted = CollectionsKt.toMutableList(filter);
        switch (sort) {
            // Each sort is applied only to lists of two or more; an unlisted SortOrder leaves the
            // queue order.
            case TITLE_ASC:
                if (((ArrayList) sorted).size() > 1) {
                    CollectionsKt.sortWith(sorted, new TitleAscComparator<>());
                    break;
                }
                break;
            case TITLE_DESC:
                if (((ArrayList) sorted).size() > 1) {
                    CollectionsKt.sortWith(sorted, new TitleDescComparator<>());
                    break;
                }
                break;
            case CREATED_ASC:
                if (((ArrayList) sorted).size() > 1) {
                    CollectionsKt.sortWith(sorted, new CreatedAscComparator<>());
                    break;
                }
                break;
            case CREATED_DESC:
                if (((ArrayList) sorted).size() > 1) {
                    CollectionsKt.sortWith(sorted, new CreatedDescComparator<>());
                    break;
                }
                break;
            case SIZE_ASC:
                if (((ArrayList) sorted).size() > 1) {
                    CollectionsKt.sortWith(sorted, new SizeAscComparator<>());
                    break;
                }
                break;
            case SIZE_DESC:
                if (((ArrayList) sorted).size() > 1) {
                    CollectionsKt.sortWith(sorted, new SizeDescComparator<>());
                    break;
                }
                break;
            default:
                break;
        }
        // Page bounds: for example page 2 with pageSize 20 gives start 40 and end 60, and with 45
        // matches end is clamped to 45, yielding five items.
        int start = page * pageSize;
        int end = pageSize + start;
        if (end >= ((ArrayList) sorted).size()) {
            end = ((ArrayList) sorted).size();
        }
        List<DownloadUpdate> sortedItems = sorted;
        // The summary covers every filtered item, not just the returned page.
        DownloadSummary summary = owner.summarize(sorted);
        LinkedList linkedList = new LinkedList();
        LinkedList linkedList2 = new LinkedList();
        LinkedList linkedList3 = new LinkedList();
        // Active downloads first, then pending or interrupted ones, then the rest
        for (DownloadUpdate downloadUpdate3 : sortedItems) {
            // Items are appended in sorted order, so the sort order holds within each of the three
            // groups rather than across the whole list.
            switch (downloadUpdate3.getStatus()) {
                case DOWNLOADING:
                    linkedList.add(downloadUpdate3);
                    break;
                case CONNECTING:
                case STARTED:
                case QUEUED:
                case ADDED:
                case ERROR:
                case CANCELLED:
                case PAUSED:
                    linkedList2.add(downloadUpdate3);
                    break;
                default:
                    linkedList3.add(downloadUpdate3);
                    break;
            }
        }
        // The sorted list object is reused: cleared, then refilled group by group, so page bounds
        // apply to the grouped order.
        ArrayList list = (ArrayList) sorted;
        list.clear();
        list.addAll(linkedList);
        list.addAll(linkedList2);
        list.addAll(linkedList3);
        // An out-of-range page yields an empty list with the summary, for example page 3 with
        // pageSize 20 over 45 items gives start 60, past the last index 44; pageSize 0 gives end
        // equal to start and also yields an empty list.
        if (!(start >= 0 && start <= list.size() - 1 && end > start)) {
            if (this.listener != null) {
                ((Function2) this.listener).invoke(CollectionsKt.<DownloadUpdate>emptyList(), summary);
            }
        } else {
            // The listener gets a subList view backed by the list, and nothing is delivered when
            // the listener is null.
            if (this.listener != null) {
                ((Function2) this.listener).invoke(list.subList(start, end), summary);
            }
        }
    }
}
