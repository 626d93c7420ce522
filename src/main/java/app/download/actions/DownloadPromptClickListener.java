/*
 * Click listener for two controls of the download list fragment, selected by mode. Mode 0 opens
 * the input dialog empty. Any other mode opens it with the text currently in the etInput field.
 * Before that second path, a sheet asks the question instead if the user has neither enabled
 * automatic download of copied URLs nor been asked about it. Its two buttons record the answer in
 * shared preferences through EnableAutoUrlCopyListener and DisableAutoUrlCopyListener.
 * CopyUrlConfirmListener, holding the captured input text, is passed to show().
 */
package app.download.actions;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

import androidx.preference.PreferenceManager;

import com.code.app.sheetview.SheetView;
import host.HostActivity;
import com.code.app.view.download.DownloadListFragment;
import com.video.downloadvideoforfacebookandinstagram.R;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadPromptClickListener implements View.OnClickListener {
    public final int mode;
    public final DownloadListFragment fragment;

    public DownloadPromptClickListener(DownloadListFragment downloadListFragment, int i) {
        this.mode = i;
        this.fragment = downloadListFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                DownloadListFragment downloadListFragment = this.fragment;
                Intrinsics.checkNotNullParameter(downloadListFragment, "this$0");
                downloadListFragment.showInputDialog(null);
                return;
            default:
                DownloadListFragment downloadListFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(downloadListFragment2, "this$0");
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(downloadListFragment2.requireContext());
                // Defaults count auto-copy as enabled (true) and the question as not yet asked
                // (false). The sheet therefore appears only after the auto-copy preference was
                // explicitly stored as false while the ask flag is still unset.
                boolean autoUrlCopied = preferences.getBoolean(downloadListFragment2.getString(R.string.pref_key_download_auto_url_copied), true);
                boolean autoUrlCopiedAsked = preferences.getBoolean(downloadListFragment2.getString(R.string.pref_key_download_auto_url_copied_ask), false);
                View view2 = downloadListFragment2.M;
                // The input text is read before the branch, so the sheet's listener gets the text
                // as it was at click time.
                String obj = ((EditText) (view2 == null ? null : view2.findViewById(R.id.etInput))).getText().toString();
                // Ask once whether copied URLs should start downloading automatically.
                if (!autoUrlCopied && !autoUrlCopiedAsked) {
                    SheetView sheetView = SheetView.Companion.create((HostActivity) downloadListFragment2.requireActivity());
                    sheetView.setMessage(R.string.message_ask_auto_start_download_copied_url, false, null, null, null);
                    sheetView.addButton(R.string.btn_auto_download, R.drawable.ic_download_black_20dp, false, null, null, null, null, null, null, new EnableAutoUrlCopyListener(preferences, downloadListFragment2));
                    sheetView.addButton(R.string.btn_no_auto_download, R.drawable.ic_close_24px, false, null, null, null, null, null, null, new DisableAutoUrlCopyListener(preferences, downloadListFragment2));
                    sheetView.setTextSize(16.0f);
                    sheetView.show(new CopyUrlConfirmListener(downloadListFragment2, obj));
                    return;
                }
                // Reached when auto-copy is on or the question has already been answered. The
                // field is read again here.
                View view3 = downloadListFragment2.M;
                downloadListFragment2.showInputDialog(((EditText) (view3 != null ? view3.findViewById(R.id.etInput) : null)).getText().toString());
                return;
        }
    }
}
