/*
 * Runs when the user confirms the download list. It cancels the pending load for the copied URL
 * and turns every row marked for download into a FileInfo with a settled title and file name. It
 * then validates those names and clip ranges, and either starts the downloads or asks for a
 * folder. Invalid rows get a validation message, the list is redrawn, and the first bad row is
 * scrolled to and focused. A list with no marked rows, any invalid row or any YouTube item stops
 * with a toast; otherwise the presenter's dialogs are dismissed once the folder sheet is shown or
 * the download is handed off.
 */
package app.download.actions;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.code.app.downloader.model.FileInfo;
import com.code.app.sheetview.SheetView;
import com.code.app.view.download.DownloadInputView;
import com.video.downloadvideoforfacebookandinstagram.R;

import adapter.DownloadAdapter;
import app.di3.FileNameUtils;
import app.interactor.MediaLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DownloadConfirmListener implements View.OnClickListener {
    /**
     * Shared holder of the copied URL; its element is read when the button is clicked, not when
     * the listener is built.
     */
    public final tk.r_2 copiedUrl;
    public final DownloadInputController presenter;

    public DownloadConfirmListener(tk.r_2 copiedUrl, DownloadInputController presenter) {
        this.copiedUrl = copiedUrl;
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        tk.r_2 copiedUrl = this.copiedUrl;
        DownloadInputController this$0 = this.presenter;
        t9.m_2.e(copiedUrl, "$copiedUrl");
        t9.m_2.e(this$0, "this$0");
        String url = (String) copiedUrl.element;
        if (url != null) {
            ((MediaLoader) this$0.getSocialInteractor().get()).cancel(url);
        }
        // Without an activity nothing else happens, though the cancel above has already run.
        host.HostActivity activity = (host.HostActivity) this$0.activity;
        if (activity == null) {
            return;
        }
        // A null inputView likewise ends the click, with no toast.
        DownloadInputView downloadInputView = this$0.inputView;
        if (downloadInputView != null) {
            ArrayList<FileInfo> selectedList = new ArrayList<>();
            DownloadAdapter adapter = downloadInputView.adapter;
            if (adapter == null) {
                t9.m_2.l("adapter");
                throw null;
            }
            // itemCount is read once; the do-while runs only when it is positive, visiting
            // positions 0 to itemCount-1 in order.
            int itemCount = adapter.getItemCount();
            if (itemCount > 0) {
                int i2 = 0;

                do {
                    int position = i2;
                    i2++;
                    DownloadAdapter adapter2 = downloadInputView.adapter;
                    if (adapter2 != null) {
                        FileInfo fileInfo = (FileInfo) adapter2.getItem(position);
                        // Only rows flagged willDownload are collected; null items are skipped.
                        if (fileInfo != null && fileInfo.getWillDownload()) {
                            // A master entry downloads its selected child, which inherits the region settings
                            FileInfo target = fileInfo;
                            if (fileInfo.isMasterFile() || fileInfo.hasChildren()) {
                                List<FileInfo> children = fileInfo.getChildren();
                                boolean hasChoice = (children == null || children.isEmpty()) ? false : true;
                                // The child is chosen only when the child list is non-empty and
                                // selectedChild is 0 or more; a negative selectedChild keeps the
                                // master row itself as the download target.
                                if (hasChoice && fileInfo.getSelectedChild() >= 0) {
                                    target = children.get(fileInfo.getSelectedChild());
                                    target.setRegionLength(fileInfo.getRegionLength());
                                    target.setRegionDownloadable(fileInfo.isRegionDownloadable());
                                    target.setRegionStart(fileInfo.getRegionStart());
                                    target.setRegionEnd(fileInfo.getRegionEnd());
                                }
                            }
                            // oldFileNameNoExt and oldFileExts are taken from the target's current
                            // file name before any renaming.
                            File oldFile = new File(target.getFileName());
                            String oldFileNameNoExt = qk.f_2.j(oldFile);
                            String oldFileExts = qk.f_2.i(oldFile);
                            // When oldFileNameNoExt is empty or differs from the row's title, the
                            // new name is based on the title, or on the row's file name if the
                            // title is null; otherwise it stays based on the target's own file
                            // name.
                            if (oldFileNameNoExt.length() == 0 || !t9.m_2.a(fileInfo.getTitle(), oldFileNameNoExt)) {
                                String newName = fileInfo.getTitle();
                                if (newName == null) {
                                    newName = fileInfo.getFileName();
                                }
                                oldFile = new File(newName);
                            }
                            String newFileName = al.p_2.O(qk.f_2.j(oldFile)).toString();
                            String newExt = qk.f_2.i(oldFile);
                            target.setTitle(newFileName);
                            // The title becomes newFileName and the file name takes newExt when
                            // present, else oldFileExts, else no extension; for example, newExt ""
                            // with oldFileExts "mp4" gives newFileName + ".mp4".
                            if (newExt.length() > 0) {
                                target.setFileName(newFileName + '.' + newExt);
                            } else {
                                if (oldFileExts.length() > 0) {
                                    target.setFileName(newFileName + '.' + oldFileExts);
                                } else {
                                    target.setFileName(newFileName);
                                }
                            }
                            // When neither name supplied an extension and the target is not yet
                            // fetched, an extension is sought from the name guessed for the
                            // target's URL and appended only if non-empty; the target is added to
                            // the list in both branches.
                            if (oldFileExts.length() == 0 && newExt.length() == 0) {

                                if (!target.isFetched() && qk.f_2.i(new File(target.getFileName())).length() == 0) {
                                    String guessedName = FileNameUtils.instance.guessFileName(target.getUrl(), null, null);
                                    if (guessedName.length() > 0) {
                                        String guessedExt = qk.f_2.i(new File(guessedName));
                                        if (guessedExt.length() > 0) {
                                            target.setFileName(target.getFileName() + "." + guessedExt);
                                        }
                                    }
                                }
                                selectedList.add(target);
                            } else {
                                selectedList.add(target);
                            }
                        }

                    } else {
                        t9.m_2.l("adapter");
                        throw null;
                    }

                } while (i2 < itemCount);
            }

            // Validation covers only the collected rows; an empty selection falls through to the
            // error_download_list_empty toast at the end.
            if (!selectedList.isEmpty()) {
                t9.m_2.e(selectedList, "selectedList");
                // The maximum title length is read from the file_name_max_length integer resource.
                int fileNameMaxLength = downloadInputView.getResources().getInteger(R.integer.file_name_max_length);
                String errorFileNameTooLong = downloadInputView.getResources().getString(R.string.error_file_name_too_long);
                t9.m_2.d(errorFileNameTooLong, "resources.getString(R.string.error_file_name_too_long)");
                String errorFileEmpty = downloadInputView.getResources().getString(R.string.error_file_empty);
                t9.m_2.d(errorFileEmpty, "resources.getString(R.string.error_file_empty)");
                String invalidTimeError = downloadInputView.getResources().getString(R.string.error_invalid_time);
                t9.m_2.d(invalidTimeError, "resources.getString(R.string.error_invalid_time)");
                // Mark invalid entries and remember the first one so it can be focused
                FileInfo firstErrorItem = null;
                boolean changed = false;
                // Rules are checked in order and the first failure wins: null or empty title, then
                // a title longer than the maximum, then an invalid region.
                for (FileInfo fileInfo2 : selectedList) {
                    String fileTitle = fileInfo2.getTitle();
                    boolean hasError;
                    if ((fileTitle == null || fileTitle.length() == 0 ? false : true)) {

                        String fileTitle2 = fileInfo2.getTitle();
                        t9.m_2.c(fileTitle2);

                        if (!(fileTitle2.length() <= fileNameMaxLength)) {
                            hasError = true;
                            if (firstErrorItem == null) {
                                firstErrorItem = fileInfo2;
                            }
                            fileInfo2.setValidateMessage(errorFileNameTooLong);

                        } else {

                            // A region fails only when it is downloadable with a positive length
                            // and its end either lies in 1..start or exceeds the length; with
                            // length 60 and start 30, an end of 20 or 75 fails while 45 or 0
                            // passes.
                            if (fileInfo2.isRegionDownloadable() && fileInfo2.getRegionLength() > 0 && (1L <= fileInfo2.getRegionEnd() && fileInfo2.getRegionEnd() <= fileInfo2.getRegionStart() || fileInfo2.getRegionEnd() > fileInfo2.getRegionLength())) {
                                hasError = true;
                                if (firstErrorItem == null) {
                                    firstErrorItem = fileInfo2;
                                }
                                fileInfo2.setValidateMessage(invalidTimeError);

                            } else {

                                hasError = false;
                            }
                        }

                    } else {

                        hasError = true;
                        if (firstErrorItem == null) {
                            firstErrorItem = fileInfo2;
                        }
                        fileInfo2.setValidateMessage(errorFileEmpty);
                    }
                    // changed becomes true at the first row with an error and stays true, so after
                    // the loop it means at least one row failed.
                    if (!changed && !hasError) {
                        continue;
                    }

                    changed = true;
                }
                // A single notifyDataSetChanged redraws all rows so the new validation messages
                // appear.
                if (changed) {
                    RecyclerView.Adapter listAdapter = downloadInputView.adapter;
                    if (listAdapter == null) {
                        t9.m_2.l("adapter");
                        throw null;
                    }
                    listAdapter.notifyDataSetChanged();
                }
                if (firstErrorItem != null) {
                    adapter = downloadInputView.adapter;
                    if (adapter != null) {
                        // indexOf returns -1 when the row is not in the adapter's data, so only an
                        // index in 0..size-1 leads to scrolling.
                        int indexOf2 = adapter.data.indexOf(firstErrorItem);
                        boolean validIndex = false;
                        if (indexOf2 >= 0) {
                            DownloadAdapter adapter3 = downloadInputView.adapter;
                            if (adapter3 == null) {
                                t9.m_2.l("adapter");
                                throw null;
                            }
                            validIndex = indexOf2 < adapter3.data.size();
                        }
                        if (validIndex) {
                            // scrollToPosition takes effect on a later layout pass, so the holder
                            // may not exist yet; the lookup tries the layout position, then the
                            // adapter position, and focuses the row's name field only if a holder
                            // is found.
                            RecyclerView recyclerView = (RecyclerView) downloadInputView.findViewById(R.id.listView);
                            if (recyclerView != null) {
                                recyclerView.scrollToPosition(indexOf2);
                            }
                            RecyclerView listView = (RecyclerView) downloadInputView.findViewById(R.id.listView);
                            RecyclerView.ViewHolder viewHolder = listView == null ? null : listView.findViewHolderForLayoutPosition(indexOf2);
                            if (viewHolder == null) {
                                RecyclerView listView2 = (RecyclerView) downloadInputView.findViewById(R.id.listView);
                                viewHolder = listView2 == null ? null : listView2.findViewHolderForAdapterPosition(indexOf2);
                            }
                            if (viewHolder != null) {
                                EditText etName = (EditText) viewHolder.itemView.findViewById(R.id.etName);
                                if (etName != null) {
                                    etName.requestFocus();
                                }
                            }
                        }

                    } else {
                        t9.m_2.l("adapter");
                        throw null;
                    }

                }
                // Any failed row stops here with a toast, before the YouTube check and before
                // anything is downloaded.
                if (!(!changed)) {
                    presenter.showToast(R.string.error_download_list_not_validated);
                    return;
                }
                // The scan stops at the first row flagged as a YouTube video or whose URL the
                // presenter recognises as YouTube; one such row blocks the whole list.
                boolean youtubeItems = false;
                if (!selectedList.isEmpty()) {
                    Iterator<FileInfo> iterator = selectedList.iterator();
                    while (iterator.hasNext()) {
                        FileInfo fileInfo3 = iterator.next();
                        if (fileInfo3.isYoutubeVideo() || presenter.isYoutubeUrl(fileInfo3.getUrl())) {
                            youtubeItems = true;
                            break;
                        }
                    }
                }

                if (youtubeItems) {
                    presenter.showToast(R.string.error_downloads_contains_unsupported_youtube_video);
                    return;
                }
                // With the always-ask location preference on (false when unset), a sheet offers
                // three folder choices whose listeners all receive the same selectedList;
                // otherwise the list goes straight to downloadWithFolderCheck with the default
                // location.
                SharedPreferences preferences = (SharedPreferences) presenter.getPreferences().get();
                if (preferences.getBoolean(presenter.getContext().getString(R.string.pref_key_download_location_always_ask), false)) {
                    SheetView sheetView = SheetView.Companion.create(activity);
                    sheetView.setMessage(R.string.message_select_download_folder, false, null, null, null);
                    // The submessage shows the default location first and the recent one second.
                    String string = activity.getString(R.string.message_select_download_folder_submessage, new Object[]{presenter.getDownloadLocation(), presenter.getRecentLocation()});
                    t9.m_2.d(string, "activity.getString(\n                        R.string.message_select_download_folder_submessage,\n                        getDefaultDownloadLocation(),\n                        getRecentDownloadLocation()\n                    )");
                    sheetView.addText(string, false, null, null, null, null, null, null, null, false, null);
                    sheetView.addButton(R.string.btn_select_folder, R.drawable.ic_add_black_24dp, false, null, null, null, null, null, null, new ChooseStorageClickListener(presenter, activity, selectedList));
                    sheetView.addButton(R.string.btn_use_default_folder, R.drawable.ic_folder_black_24dp, false, null, null, null, null, null, null, new DeleteSelectedClickListener(presenter, selectedList, activity));
                    String string2 = presenter.getContext().getString(R.string.btn_recent_folder);
                    t9.m_2.d(string2, "context.getString(R.string.btn_recent_folder)");
                    sheetView.addButton(string2, R.drawable.ic_history_black_24dp, false, null, null, null, null, null, null, new DeleteSelectedKeepFilesClickListener(presenter, selectedList, activity));
                    sheetView.setTextSize(16.0f);

                    sheetView.show(null);
                } else {
                    presenter.downloadWithFolderCheck(selectedList, presenter.getDownloadLocation(), activity);
                }
                // Dialogs are dismissed on both paths, right after the sheet is shown or the
                // download is handed off.
                presenter.dismissDialogs();
                return;
            }
            presenter.showToast(R.string.error_download_list_empty);
            return;
        }
        return;
    }
}
