package downloadlist;

import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.code.app.view.download.DownloadListFragment;
import com.video.downloadvideoforfacebookandinstagram.R;

import app.download.actions.DownloadItemWrapper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The info action of a download row, run in the fragment's lifecycle scope: shows the row's
 * download (thumbnail, caption, file name, type, size, URL) bound into layout_download_info in a
 * dialog. Nothing is shown once the row or the activity is gone.
 */
public final class ShowDownloadInfoJob implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final DownloadListFragment fragment;
    public final int position;

    public ShowDownloadInfoJob(DownloadListFragment fragment, int position, Continuation<?> continuation) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        FragmentActivity activity = fragment.getActivity();
        DownloadItemWrapper item = fragment.listAdapter == null ? null : (DownloadItemWrapper) fragment.listAdapter.getItem(position);
        if (activity == null || item == null) {
            return Unit.INSTANCE;
        }
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.layout_download_info, null, false, new com.code.app.view.binding.DefaultDataBindingComponent());
        binding.n(1, item);
        binding.e();
        new AlertDialog.Builder(activity, R.style.AppTheme_Alert)
                .setView(binding.getRoot())
                .setPositiveButton(R.string.btn_got_it, null)
                .show();
        return Unit.INSTANCE;
    }
}
