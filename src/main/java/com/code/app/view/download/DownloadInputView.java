/*
 * Download input panel holding a URL field, an info text, reload and select-all buttons, and a
 * list of FileInfo entries. onFinishInflate binds the child views and setup creates the view model
 * and the FileInfoAdapter, so the list methods throw UninitializedPropertyAccessException until
 * setup has run. addOrUpdateFile merges incoming file info into an existing entry matched by URL
 * or file uid, or appends it, while setFileList replaces the whole list. Both finish through
 * updateListVisibility, which hides the list and select-all button while the adapter is empty.
 */
package com.code.app.view.download;

import app.download.filelist.FileInfoAdapter;

import al.l_2;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.code.app.downloader.model.FileInfo;
import com.code.app.view.base.BaseActivity;
import com.code.app.view.download.filelist.FileInfoListViewModel;
import com.video.downloadvideoforfacebookandinstagram.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadInputView extends ConstraintLayout {

    public static final int DEFAULT_FILE_COUNT;

    /**
     * Created in setup; every list operation reads it and throws if it is still null.
     */
    public FileInfoAdapter adapter;
    /**
     * Guards setup so repeated calls keep the first adapter and view model.
     */
    public boolean isInitialized;
    public FileInfoListViewModel viewModel;

    public EditText etDownloadURL;
    public RecyclerView fileListView;
    public ImageButton ibInfoReload;
    public ImageButton ibSelectAllDownload;
    public TextView tvFileInfo;

    static {
        DEFAULT_FILE_COUNT = 0;
    }

    public DownloadInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This and the other view getters throw until onFinishInflate has bound their field, which
     * never happens in edit mode.
     */
    public final EditText getEtDownloadURL() {
        EditText editText = this.etDownloadURL;
        if (editText != null) {
            return editText;
        }
        Intrinsics.throwUninitializedPropertyAccessException("etDownloadURL");
        throw null;
    }

    /**
     * Reads the adapter's item count, so it throws before setup rather than returning zero.
     */
    public final int getFileCount() {
        FileInfoAdapter adapter = this.adapter;
        if (adapter != null) {
            return adapter.getItemCount();
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    public final RecyclerView getFileListView() {
        RecyclerView recyclerView = this.fileListView;
        if (recyclerView != null) {
            return recyclerView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("fileListView");
        throw null;
    }

    public final ImageButton getIbInfoReload() {
        ImageButton imageButton = this.ibInfoReload;
        if (imageButton != null) {
            return imageButton;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ibInfoReload");
        throw null;
    }

    public final ImageButton getIbSelectAllDownload() {
        ImageButton imageButton = this.ibSelectAllDownload;
        if (imageButton != null) {
            return imageButton;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ibSelectAllDownload");
        throw null;
    }

    public final TextView getTvFileInfo() {
        TextView textView = this.tvFileInfo;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvFileInfo");
        throw null;
    }

    public final void clearFileList() {
        // A fresh list is never the adapter's own, so setFileList clears the adapter data and
        // copies nothing into it.
        setFileList(new ArrayList());
    }

    /**
     * Returns the instance that ends up in the list: the updated existing entry when one matches,
     * otherwise newFile itself after it is appended.
     */
    public final FileInfo addOrUpdateFile(FileInfo newFile) {
        Intrinsics.checkNotNullParameter(newFile, "fileInfo");
        FileInfoAdapter adapter = this.adapter;
        if (adapter != null) {
            int itemCount = adapter.getItemCount();
            FileInfo match = null;
            int matchIndex = -1;

            // Linear scan from index 0 that stops at the first entry whose URL equals the new one,
            // or whose non-null file uid equals it; matchIndex keeps that position for the change
            // notification.
            if (itemCount > 0) {
                int i = 0;
                while (true) {
                    int nextIndex = i + 1;
                    FileInfoAdapter currentAdapter = this.adapter;
                    if (currentAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    FileInfo file = (FileInfo) currentAdapter.getItem(i);
                    if (file != null && (Intrinsics.areEqual(file.getUrl(), newFile.getUrl()) || (file.getFileUid() != null && Intrinsics.areEqual(file.getFileUid(), newFile.getFileUid())))) {
                        match = file;
                        matchIndex = i;
                        break;
                    }
                    if (nextIndex >= itemCount) {
                        break;
                    }
                    i = nextIndex;
                }
            }

            if (match != null) {
                File matchedFile = new File(match.getFileName());
                CharSequence matchedExtension = FilesKt.getExtension(matchedFile);
                // Give the existing entry a file name or extension when it has none yet.
                if (!match.isFetched() && newFile.getFileName().length() > 0 && matchedExtension.length() == 0) {
                    // An existing entry with an empty name takes the new name whole.
                    if (match.getFileName().length() == 0) {
                        match.setFileName(newFile.getFileName());
                    } else {
                        // Otherwise only an extension is appended, chosen from the new name and
                        // its mime type. Example: existing clip, new video.mp4 with mime video/mp4
                        // gives mimeExt mp4, equal to the name's extension, so clip becomes
                        // clip.mp4 unless the l_2.j check on clip and mp4 holds.
                        File file = new File(newFile.getFileName());
                        String extension = FilesKt.getExtension(file);

                        String mimeExt = null;
                        CharSequence mimeType = newFile.getMimeType();
                        if (!(mimeType == null || mimeType.length() == 0)) {
                            mimeExt = MimeTypeMap.getSingleton().getExtensionFromMimeType(newFile.getMimeType());
                        }

                        if (mimeExt != null) {
                            if (Intrinsics.areEqual(mimeExt, extension)) {
                                if (!l_2.j(match.getFileName(), extension, false, 2)) {
                                    match.setFileName(match.getFileName() + "." + extension);
                                }
                            } else if (!l_2.j(match.getFileName(), mimeExt, false, 2)) {
                                match.setFileName(match.getFileName() + "." + mimeExt);
                            }
                        } else {
                            // With no extension known for the mime type, the name's extension is
                            // used only if it maps back to exactly that mime type; an empty mime
                            // type appends nothing.
                            CharSequence mimeTypeSeq = newFile.getMimeType();
                            if (!(mimeTypeSeq == null || mimeTypeSeq.length() == 0)) {
                                if (Intrinsics.areEqual(MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension), newFile.getMimeType()) && !l_2.j(match.getFileName(), extension, false, 2)) {
                                    match.setFileName(match.getFileName() + "." + extension);
                                }
                            }
                        }
                    }
                }

                // From here fields are merged one by one: a new value replaces the stored one only
                // when it carries information, so zero sizes, zero widths and null or empty
                // strings never erase what is already known.
                if (newFile.getFileSize() > 0) {
                    match.setFileSize(newFile.getFileSize());
                }

                if (newFile.getDimensions().getWidth() > 0) {
                    match.setDimensions(newFile.getDimensions());
                }

                CharSequence thumbUrl = newFile.getThumbUrl();
                if (!(thumbUrl == null || thumbUrl.length() == 0)) {
                    match.setThumbUrl(newFile.getThumbUrl());
                }

                CharSequence mimeType = newFile.getMimeType();
                if (!(mimeType == null || mimeType.length() == 0)) {
                    match.setMimeType(newFile.getMimeType());
                }

                CharSequence validateMessage = newFile.getValidateMessage();
                if (!(validateMessage == null || validateMessage.length() == 0)) {
                    match.setValidateMessage(newFile.getValidateMessage());
                }

                CharSequence warningMsg = newFile.getWarningMsg();
                if (!(warningMsg == null || warningMsg.length() == 0)) {
                    // The resolution is copied together with the message, even when the resolution
                    // itself is empty.
                    match.setWarningMsg(newFile.getWarningMsg());
                    match.setWarningResolution(newFile.getWarningResolution());
                }

                // Only a true flag is copied, so a live entry is never reset to false here.
                if (newFile.isLiveStream()) {
                    match.setLiveStream(newFile.isLiveStream());
                }

                // Children are taken only when the entry has none, so an existing child list is
                // never replaced.
                if (newFile.hasChildren() && !match.hasChildren()) {
                    match.setChildren(newFile.getChildren());
                }

                // Unlike the other fields, fetched is always overwritten and can go from true back
                // to false.
                match.setFetched(newFile.isFetched());

                // Runs after the name merge, so an untitled entry gets the possibly extended file
                // name as its title.
                CharSequence title = match.getTitle();
                if (title == null || title.length() == 0) {
                    match.setTitle(match.getFileName());
                }

                RecyclerView.Adapter currentAdapter = this.adapter;
                if (currentAdapter != null) {
                    currentAdapter.notifyItemChanged(matchIndex);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            } else {
                FileInfoAdapter addAdapter = this.adapter;
                if (addAdapter != null) {
                    // The item is appended to the adapter's backing list before the insert is
                    // notified.
                    addAdapter.data.add(newFile);
                    // The notified position is the index of the added item (size - 1).
                    addAdapter.notifyItemInserted(addAdapter.data.size() - 1);
                    addAdapter.onDataSizeChanged(1);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            }

            // Runs for both branches; after the first insert it makes the list and select-all
            // button visible.
            updateListVisibility();
            return match != null ? match : newFile;
        }

        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    public final void updateListVisibility() {
        FileInfoAdapter adapter = this.adapter;
        if (adapter != null) {
            // An empty adapter hides, anything else shows; for example, adding the first file
            // turns GONE into VISIBLE.
            int visibility = adapter.getItemCount() == 0 ? GONE : VISIBLE;

            // Both views change only when the list's own visibility differs, so the select-all
            // button is updated only alongside the list.
            if (getFileListView().getVisibility() != visibility) {
                getFileListView().setVisibility(visibility);
                getIbSelectAllDownload().setVisibility(visibility);
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // In layout previews the child views stay unbound and every getter throws.
        if (isInEditMode()) {
            return;
        }

        EditText etUrl = findViewById(R.id.etURL);
        Intrinsics.checkNotNullExpressionValue(etUrl, "etURL");
        setEtDownloadURL(etUrl);

        TextView tvInfo = findViewById(R.id.tvInfo);
        Intrinsics.checkNotNullExpressionValue(tvInfo, "tvInfo");
        setTvFileInfo(tvInfo);

        ImageButton ibReload = findViewById(R.id.ibReload);
        Intrinsics.checkNotNullExpressionValue(ibReload, "ibReload");
        setIbInfoReload(ibReload);

        RecyclerView listView = findViewById(R.id.listView);
        Intrinsics.checkNotNullExpressionValue(listView, "listView");
        setFileListView(listView);

        ImageButton ibSelectAll = findViewById(R.id.ibSelectAll);
        Intrinsics.checkNotNullExpressionValue(ibSelectAll, "ibSelectAll");
        setIbSelectAllDownload(ibSelectAll);
    }

    public final void setEtDownloadURL(EditText editText) {
        Intrinsics.checkNotNullParameter(editText, "<set-?>");
        this.etDownloadURL = editText;
    }

    public final void setFileList(List<FileInfo> fileList) {
        Intrinsics.checkNotNullParameter(fileList, "fileList");
        FileInfoAdapter adapter = this.adapter;
        if (adapter != null) {
            // Replaces the contents of the adapter's backing list in place rather than swapping in
            // the caller's list object.
            List<FileInfo> currentItems = (List) adapter.data;
            // Skips the copy when the caller passes the adapter's own list, since clearing it
            // first would also empty the source.
            if (fileList != currentItems) {
                currentItems.clear();
                currentItems.addAll(fileList);
            }
            // A full refresh is notified even when the contents did not change.
            adapter.notifyDataSetChanged();
            updateListVisibility();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    public final void setFileListView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "<set-?>");
        this.fileListView = recyclerView;
    }

    public final void setIbInfoReload(ImageButton imageButton) {
        Intrinsics.checkNotNullParameter(imageButton, "<set-?>");
        this.ibInfoReload = imageButton;
    }

    public final void setIbSelectAllDownload(ImageButton imageButton) {
        Intrinsics.checkNotNullParameter(imageButton, "<set-?>");
        this.ibSelectAllDownload = imageButton;
    }

    public final void setTvFileInfo(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.tvFileInfo = textView;
    }

    public final void setup(BaseActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        synchronized (Boolean.valueOf(isInitialized)) {
            // The flag is set before any other work, so a second call returns without touching the
            // adapter even if this one fails partway.
            if (!isInitialized) {
                isInitialized = true;

                // The view model comes from the activity and is handed to the adapter, which is
                // why it is fetched first.
                viewModel = activity.getViewModel(FileInfoListViewModel.class);

                RecyclerView listView = findViewById(R.id.listView);
                Intrinsics.checkNotNullExpressionValue(listView, "listView");
                FileInfoListViewModel vm = this.viewModel;
                if (vm == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // The adapter renders list_item_file_info rows into the listView, using the view
                // model and activity just obtained.
                adapter = new FileInfoAdapter(listView, R.layout.list_item_file_info, vm, activity, null, null, null, 112);
                // Paging and refresh are switched off on the adapter, so its contents come from
                // addOrUpdateFile and setFileList.
                adapter.setHasMore(false);
                adapter.setRefreshAllowed(false);

                // Starts empty, which notifies the adapter and hides the list and select-all
                // button until the first file arrives.
                setFileList(new ArrayList<>());
            }
        }
    }
}
