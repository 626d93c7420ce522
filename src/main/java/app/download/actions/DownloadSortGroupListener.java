/*
 * Handles a selection in the sort or order radio group of the download list. When the group key
 * equals groupSort, the pressed button chooses the sort field; any other group is treated as the
 * order group. The choice is stored on the fragment's view model, and applyFilter() then refreshes
 * the list.
 */
package app.download.actions;

import android.widget.RadioButton;

import com.code.app.view.download.DownloadListFragment;
import com.code.app.view.download.DownloadListViewModel;
import com.code.app.view.download.SortField;
import com.code.app.view.download.SortOrder2;
import com.video.downloadvideoforfacebookandinstagram.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DownloadSortGroupListener extends Lambda implements Function2 {
    public final String groupSort;
    public final DownloadListFragment fragment;

    public DownloadSortGroupListener(String str, DownloadListFragment downloadListFragment) {
        super(2);
        this.groupSort = str;
        this.fragment = downloadListFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        SortField sortField;
        RadioButton radioButton = (RadioButton) obj;
        String id = (String) obj2;
        Intrinsics.checkNotNullParameter(radioButton, "button");
        Intrinsics.checkNotNullParameter(id, "group");
        if (Intrinsics.areEqual(id, this.groupSort)) {
            DownloadListFragment downloadListFragment = this.fragment;
            DownloadListViewModel viewModel = downloadListFragment.getDownloadViewModel();
            int id2 = radioButton.getId();
            // Buttons use string resource ids as their view ids. Name and file size map to their
            // own fields, and every other button id gives MODIFIED.
            if (id2 == R.string.title_sort_by_name) {
                sortField = SortField.NAME;
            } else if (id2 == R.string.title_sort_file_size) {
                sortField = SortField.SIZE;
            } else {
                sortField = SortField.MODIFIED;
            }
            viewModel.setSortBy(sortField);
        } else {
            DownloadListFragment downloadListFragment2 = this.fragment;
            DownloadListViewModel viewModel2 = downloadListFragment2.getDownloadViewModel();
            // Only the descending button gives DESC; any other id means ASC.
            viewModel2.setOrderBy(radioButton.getId() == R.string.title_order_desc ? SortOrder2.DESC : SortOrder2.ASC);
        }
        this.fragment.applyFilter();
        return Unit.INSTANCE;
    }
}
