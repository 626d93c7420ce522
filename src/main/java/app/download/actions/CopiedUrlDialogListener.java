/*
 * Handles a button press on the copied-URL download dialog. It closes the presenter's dialogs and
 * cancels any pending media load for the URL held in copiedUrl. It then hands an optional callback
 * a value derived from the current file-info text and the fetch-error message, and finally calls
 * showRatingIfNeeded when every row is selected.
 */
package app.download.actions;

import android.content.DialogInterface;
import android.widget.TextView;

import com.code.app.view.download.DownloadInputView;
import com.video.downloadvideoforfacebookandinstagram.R;

import app.download.filelist.FileInfoAdapter;
import app.interactor.MediaLoader;

public final class CopiedUrlDialogListener implements DialogInterface.OnClickListener {
    public final kotlin.jvm.functions.Function1 callback;
    public final DownloadInputView contentView;
    public final host.HostActivity activity;
    public final DownloadInputController presenter;
    public final tk.r_2 copiedUrl;

    public CopiedUrlDialogListener(DownloadInputController presenter, tk.r_2 copiedUrlRef, kotlin.jvm.functions.Function1 callback, DownloadInputView downloadInputView, host.HostActivity activity) {
        this.presenter = presenter;
        this.copiedUrl = copiedUrlRef;
        this.callback = callback;
        this.contentView = downloadInputView;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i2) {
        DownloadInputController this$0 = this.presenter;
        tk.r_2 copiedUrl = this.copiedUrl;
        kotlin.jvm.functions.Function1 callback = this.callback;
        DownloadInputView contentView = this.contentView;
        host.HostActivity activity = this.activity;
        t9.m_2.e(this$0, "this$0");
        t9.m_2.e(copiedUrl, "$copiedUrl");
        t9.m_2.e(contentView, "$contentView");
        t9.m_2.e(activity, "$activity");
        this$0.dismissDialogs();
        // copiedUrl.element is read at click time, so a URL stored after this listener was built
        // is still the one cancelled; null skips the cancel.
        String it = (String) copiedUrl.element;
        if (it != null) {
            ((MediaLoader) this$0.getSocialInteractor().get()).cancel(it);
        }
        if (callback != null) {
            // The file-info text comes from the presenter's inputView, which may differ from
            // contentView; a missing view or TextView passes null as the text.
            DownloadInputView downloadInputView = this$0.inputView;
            CharSequence charSequence = null;
            if (downloadInputView != null) {
                TextView tvFileInfo = downloadInputView.getTvFileInfo();
                if (tvFileInfo != null) {
                    charSequence = tvFileInfo.getText();
                }
            }
            callback.invoke(t9.m_2.a(charSequence, this$0.getContext().getString(R.string.message_download_fetch_file_error)));
        }
        FileInfoAdapter fileInfoAdapter = contentView.adapter;
        // The rating check runs only when the dialog's adapter exists and has allSelected set.
        if (fileInfoAdapter != null && fileInfoAdapter.allSelected) {
            this$0.showRatingIfNeeded(activity);
        }
    }
}
