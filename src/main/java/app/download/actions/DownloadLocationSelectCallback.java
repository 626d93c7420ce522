/*
 * Receives the folder picked for the download location. It shows the folder in the fragment's
 * tvLocation text view and saves it in the default shared preferences under the download-location
 * key. An empty string is ignored, so neither the view nor the stored preference changes.
 */
package app.download.actions;

import android.view.View;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.code.app.view.download.DownloadListFragment;
import com.video.downloadvideoforfacebookandinstagram.R;

import host.HostActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DownloadLocationSelectCallback extends Lambda implements Function1 {
    public final DownloadListFragment fragment;
    public final HostActivity activity;

    public DownloadLocationSelectCallback(DownloadListFragment downloadListFragment, HostActivity hostActivity) {
        super(1);
        this.fragment = downloadListFragment;
        this.activity = hostActivity;
    }

    @Override
    public Object invoke(Object obj) {
        String selectedFolder = (String) obj;
        // A null argument throws here instead of being treated as a cancel.
        Intrinsics.checkNotNullParameter(selectedFolder, "selectedFolder");
        boolean notEmpty = false;
        if (selectedFolder.length() > 0) {
            notEmpty = true;
        }
        if (notEmpty) {
            // getView() is null once the fragment's view is gone. The preference is still written
            // in that case.
            View view = this.fragment.getView();
            TextView textView = view == null ? null : (TextView) view.findViewById(R.id.tvLocation);
            if (textView != null) {
                textView.setText(selectedFolder);
            }
            // apply() writes asynchronously. The key comes from a string resource, so code that
            // reads it must use the same resource.
            PreferenceManager.getDefaultSharedPreferences(this.activity).edit().putString(this.fragment.getString(R.string.pref_key_download_location), selectedFolder).apply();
        }
        return Unit.INSTANCE;
    }
}
