/*
 * Shows the resync-to-gallery success message in a snackbar on the fragment's activity.
 */
package app.download.actions;

import com.code.app.view.download.DownloadListFragment;
import com.video.downloadvideoforfacebookandinstagram.R;
import host.HostActivity;
import ui.SnackbarUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResyncSuccessAction extends Lambda implements Function0 {
    public final DownloadListFragment this$0;

    public ResyncSuccessAction(DownloadListFragment downloadListFragment) {
        super(0);
        this.this$0 = downloadListFragment;
    }

    @Override
    public final Object invoke() {
        androidx.fragment.app.FragmentActivity hostActivity = this.this$0.getActivity();
        // getActivity returns null once the fragment is detached, and in that case the message is
        // skipped instead of failing.
        if (hostActivity != null) {
            SnackbarUtils.showMessage(hostActivity, R.string.message_resync_to_gallery_success, 0, 2);
        }
        return Unit.INSTANCE;
    }
}
