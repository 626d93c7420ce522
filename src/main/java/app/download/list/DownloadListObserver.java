/*
 * Refreshes a download list fragment each time the observed value changes; the value itself is
 * ignored. It first updates the summary. When the fragment has a context and adapter, it stops the
 * refresh spinner and slides the header back when the list is empty or at its top. It also shows
 * the empty message only for an empty list on a connected network, with text chosen from the
 * status and file type filters, and it runs the one-time storage privacy dialog and parallel
 * segment switch. Last, it opens any pending item.
 */
package app.download.list;

import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import adapter.DownloadAdapter;

import app.download.actions.StoragePrivacyDialog;
import app.network.NetworkUtils;

import com.code.app.downloader.model.DownloadStatus;
import com.code.app.view.custom.EmptyMessageView;
import com.code.app.view.custom.RefreshLayout;
import com.code.app.view.download.DownloadListFragment;
import com.video.downloadvideoforfacebookandinstagram.R;

import app.dialog.DialogBuilder;

import host.HostActivity;

import ui.EmptyStateHandler;
import ui.LoadingStateHandler;
import ui.RefreshController;

/**
 * Observer for the download list of {@link DownloadListFragment} (type 1); the adapter's loading
 * state (type 0) is observed by {@link LoadingObserver}.
 */
public final class DownloadListObserver implements Observer {
    /**
     * The only constructor sets 1, so the switch below always takes its default branch.
     */
    public final int type;
    public final Object target;

    public DownloadListObserver(DownloadListFragment fragment) {
        type = 1;
        this.target = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            default: {
                DownloadListFragment fragment = (DownloadListFragment) target;
                fragment.updateSummary();
                // Without a context or adapter all view work is skipped, but the pending item
                // below is still handled.
                if (fragment.getContext() != null && fragment.listAdapter != null) {
                    View refreshRoot = fragment.M;
                    ((RefreshLayout) (refreshRoot == null ? null : refreshRoot.findViewById(R.id.refreshControl)))
                            .setRefreshing(false);
                    DownloadAdapter adapter = fragment.listAdapter;
                    // A null adapter counts as not empty here.
                    boolean isEmpty = adapter != null && adapter.getItemCount() == 0;
                    // The header is moved back into place unless the list is scrolled away from the top
                    boolean resetHeader = isEmpty;
                    if (!isEmpty) {
                        View listRoot = fragment.M;
                        // canScrollVertically(-1) is false when the list cannot move further up,
                        // meaning it rests at its top.
                        resetHeader = !((RecyclerView) (listRoot == null ? null : listRoot.findViewById(R.id.listView)))
                                .canScrollVertically(-1);
                    }
                    if (resetHeader) {
                        View headerRoot = fragment.M;
                        ViewGroup header = (ConstraintLayout) (headerRoot == null ? null
                                : headerRoot.findViewById(R.id.headerView));
                        Float headerY;
                        if (header == null) {
                            headerY = null;
                        } else {
                            headerY = header.getY();
                        }
                        // A missing header gives a null y; the animation then looks the header up
                        // again and skips it when absent. For example, a header at y -120 slides
                        // to 0 over 300 ms.
                        if (headerY == null || headerY.floatValue() != 0.0F) {
                            View animatedRoot = fragment.M;
                            ViewGroup animatedHeader = (ConstraintLayout) (animatedRoot == null ? null
                                    : animatedRoot.findViewById(R.id.headerView));
                            if (animatedHeader != null) {
                                ViewPropertyAnimator animator = animatedHeader.animate();
                                if (animator != null) {
                                    animator.y(0.0F).setDuration(300L).start();
                                }
                            }
                        }
                    }
                    DownloadAdapter currentAdapter = fragment.listAdapter;
                    int visibility;
                    // An empty list while offline keeps the message hidden.
                    if (currentAdapter != null && currentAdapter.getItemCount() == 0
                            && NetworkUtils.isConnected(fragment.requireContext())) {
                        visibility = View.VISIBLE;
                    } else {
                        visibility = View.GONE;
                    }
                    View emptyRoot = fragment.M;
                    // Visibility is written only when it differs from the current one.
                    if (visibility != ((EmptyMessageView) (emptyRoot == null ? null
                            : emptyRoot.findViewById(R.id.emptyMessage))).getVisibility()) {
                        View visibilityRoot = fragment.M;
                        ((EmptyMessageView) (visibilityRoot == null ? null
                                : visibilityRoot.findViewById(R.id.emptyMessage))).setVisibility(visibility);
                    }
                    DownloadStatus filterByStatus = fragment.getDownloadViewModel().getFilterByStatus();
                    int messageRes;
                    // Any status other than the five listed, including no filter, gets the general
                    // empty message.
                    switch (filterByStatus) {
                        case DOWNLOADING:
                            messageRes = R.string.message_empty_downloading_list;
                            break;
                        case QUEUED:
                            messageRes = R.string.message_empty_download_queued_list;
                            break;
                        case PAUSED:
                            messageRes = R.string.message_empty_download_paused_list;
                            break;
                        case COMPLETED:
                            messageRes = R.string.message_empty_completed_list;
                            break;
                        case ERROR:
                            messageRes = R.string.message_empty_download_failed_list;
                            break;
                        default:
                            messageRes = R.string.message_empty_download_list;
                            break;
                    }
                    int filterByFileType = fragment.getDownloadViewModel().getFilterByFileType();
                    String fileType;
                    // An unknown value adds no file type suffix.
                    switch (filterByFileType) {
                        case 0:
                            fileType = fragment.getString(R.string.title_file_type_gif);
                            break;
                        case 1:
                            fileType = fragment.getString(R.string.title_file_type_image);
                            break;
                        case 2:
                            fileType = fragment.getString(R.string.title_file_type_video);
                            break;
                        case 3:
                            fileType = fragment.getString(R.string.title_file_type_audio);
                            break;
                        case 4:
                            fileType = fragment.getString(R.string.title_file_type_file);
                            break;
                        default:
                            fileType = "";
                            break;
                    }
                    View messageRoot = fragment.M;
                    ((EmptyMessageView) (messageRoot == null ? null : messageRoot.findViewById(R.id.emptyMessage)))
                            .setMessage(fragment.getString(messageRes) + (fileType.length() > 0 ? " (" + fileType + ")" : ""));
                    // The flag is saved before the item count is checked, so if the list is empty
                    // the first time this runs, the dialog is never shown.
                    if (!((SharedPreferences) fragment.getPreferencesProvider().get()).getBoolean("notified_new_storage_privacy", false)) {
                        SharedPreferences.Editor editor = ((SharedPreferences) fragment.getPreferencesProvider().get()).edit();
                        editor.putBoolean("notified_new_storage_privacy", true);
                        editor.apply();
                        DownloadAdapter listAdapter = fragment.listAdapter;
                        if ((listAdapter == null ? 0 : listAdapter.getItemCount()) > 0) {
                            HostActivity activity = (HostActivity) fragment.getActivity();
                            if (activity != null) {
                                DialogBuilder.show(activity, null, StoragePrivacyDialog.INSTANCE, 1);
                            }
                        }
                    }
                    // The internet and finsta builds switch parallel segments on once
                    if (("finsta".equals("internet") || "finsta".equals("finsta"))
                            && fragment.getDownloadViewModel().getSummary().getDownloaded()
                                    == fragment.getDownloadViewModel().getSummary().getTotal()) {
                        SharedPreferences preferences = (SharedPreferences) fragment.getPreferencesProvider().get();
                        // The guard flag makes this run once, so a later change of the parallel
                        // segments preference by the user is not overwritten.
                        if (!preferences.getBoolean("parallel_segments_internet_downloader", false)) {
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putBoolean("parallel_segments_internet_downloader", true);
                            editor.putBoolean(fragment.getString(R.string.pref_key_download_parallel_segments), true);
                            editor.apply();
                        }
                    }
                }
                // The name is cleared after opening so each pending item opens only once; this
                // runs even when the guarded block above was skipped.
                String pendingAction = fragment.pendingItemName;
                if (!(pendingAction == null || pendingAction.length() == 0)) {
                    fragment.openItemByKey(fragment.pendingItemName);
                    fragment.pendingItemName = null;
                }
                return;
            }
        }
    }
}
