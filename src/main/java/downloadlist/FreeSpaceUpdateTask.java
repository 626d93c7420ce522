package downloadlist;

import android.view.View;
import android.widget.TextView;

import com.code.app.view.download.DownloadListFragment;
import com.video.downloadvideoforfacebookandinstagram.R;

import utils.DownloadUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Run in the fragment's lifecycle scope with each free-space update: shows the download folder
 * (the stored location, or the default download folder) beside the free space. Nothing is shown
 * once the fragment has no view.
 */
public final class FreeSpaceUpdateTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final DownloadListFragment fragment;

    public FreeSpaceUpdateTask(DownloadListFragment fragment, Continuation<?> continuation) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        View view = fragment.getView();
        TextView tvLocation = view == null ? null : (TextView) view.findViewById(R.id.tvLocation);
        if (tvLocation != null) {
            String location = fragment.getDownloadViewModel().getPreferences()
                    .getString(fragment.getString(R.string.pref_key_download_location), DownloadUtils.getDefaultDownloadFolder(fragment.requireContext()).getAbsolutePath());
            tvLocation.setText(location);
        }
        return Unit.INSTANCE;
    }
}
