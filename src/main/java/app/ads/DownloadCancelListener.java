/*
 * Dialog click handler that reports a failure with a user-canceled message to its
 * DownloadDialogHost. The which argument is not checked, so every button it is attached to reports
 * the same thing.
 */
package app.ads;

import android.content.DialogInterface;

public final class DownloadCancelListener implements android.content.DialogInterface.OnClickListener {
    public final DownloadDialogHost dialogHost;

    public DownloadCancelListener(DownloadDialogHost dialogHost) {
        this.dialogHost = dialogHost;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.dialogHost.reportFailure("User canceled the download.");
    }
}
