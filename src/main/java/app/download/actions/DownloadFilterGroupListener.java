/*
 * Handles a selection in one of two radio groups on the download list. When the group key equals
 * the stored file-type key, the pressed button's id picks a numeric file-type filter. Any other
 * group key is treated as the status group and mapped to a DownloadStatus. Either way the choice
 * is written to the fragment's DownloadListViewModel, and then applyFilter() rebuilds the list
 * from the new settings.
 */
package app.download.actions;

import android.widget.RadioButton;

import com.code.app.downloader.model.DownloadStatus;
import com.code.app.view.download.DownloadListFragment;
import com.code.app.view.download.DownloadListViewModel;
import com.video.downloadvideoforfacebookandinstagram.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DownloadFilterGroupListener extends Lambda implements Function2 {
    /**
     * Group key that selects the file-type branch. It is compared by value with the group
     * argument, so every other key, including an unexpected one, falls into the status branch.
     */
    public final String groupFilterFileType;
    public final DownloadListFragment fragment;

    public DownloadFilterGroupListener(String str, DownloadListFragment downloadListFragment) {
        super(2);
        this.groupFilterFileType = str;
        this.fragment = downloadListFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        RadioButton radioButton = (RadioButton) obj;
        String id = (String) obj2;
        Intrinsics.checkNotNullParameter(radioButton, "button");
        Intrinsics.checkNotNullParameter(id, "group");
        if (Intrinsics.areEqual(id, this.groupFilterFileType)) {
            DownloadListFragment downloadListFragment = this.fragment;
            DownloadListViewModel viewModel = downloadListFragment.getDownloadViewModel();
            int i;
            // These radio buttons use string resource ids as their view ids, so the switch
            // compares against R.string constants. Example: the audio button gives 3 and the gif
            // button gives 0. A button with no matching id gives -1.
            switch (radioButton.getId()) {
                case R.string.title_file_type_audio:
                    i = 3;
                    break;
                case R.string.title_file_type_file:
                    i = 4;
                    break;
                case R.string.title_file_type_gif:
                    i = 0;
                    break;
                case R.string.title_file_type_image:
                    i = 1;
                    break;
                case R.string.title_file_type_video:
                    i = 2;
                    break;
                default:
                    i = -1;
                    break;
            }
            viewModel.setFilterByFileType(i);
        } else {
            DownloadListFragment downloadListFragment2 = this.fragment;
            DownloadListViewModel viewModel2 = downloadListFragment2.getDownloadViewModel();
            // The nested conditional checks completed, downloading, fail, paused and queueing in
            // turn. For example, the paused button yields PAUSED, and an unmatched id falls
            // through to UNKNOWN.
            viewModel2.setFilterByStatus(radioButton.getId() != R.string.title_completed_only ? radioButton.getId() != R.string.title_downloading_only ? radioButton.getId() != R.string.title_fail_only ? radioButton.getId() != R.string.title_paused_only ? radioButton.getId() != R.string.title_queueing_only ? DownloadStatus.UNKNOWN : DownloadStatus.QUEUED : DownloadStatus.PAUSED : DownloadStatus.ERROR : DownloadStatus.DOWNLOADING : DownloadStatus.COMPLETED);
        }
        // Runs after either branch so the changed filter takes effect at once.
        this.fragment.applyFilter();
        return Unit.INSTANCE;
    }
}
