/*
 * A View.OnClickListener with two actions, chosen by the constructor used. It stores owner,
 * activity, payload and dialog fields whose real types depend on kind. KIND_LAUNCH_PICKER has the
 * SAFManager launch its picker for the storage path on the activity, then dismisses the
 * AlertDialog. KIND_PERFORM_DOWNLOAD checks a shared sign-in flag. When the flag is set it shows a
 * LogoutConfirmDialog themed with AppTheme_Alert; otherwise it asks the DownloadInputController
 * for its sign-in dialog with the copied URL.
 */
package app.storage;

import android.view.ContextThemeWrapper;
import android.view.View;

import com.video.downloadvideoforfacebookandinstagram.R;

import app.dialog.DialogBuilder;

import app.download.actions.DownloadInputController;
import app.download.actions.LogoutConfirmDialog;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.ObjectRef;

import t9.Intrinsics;

import host.HostActivity;

public final class StorageAccessClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final HostActivity activity;
    public final Object payload;
    public final Object dialog;
    static final int KIND_LAUNCH_PICKER = 0;
    static final int KIND_PERFORM_DOWNLOAD = 1;

    public StorageAccessClickListener(SAFManager sam, HostActivity activity, String storagePath, androidx.appcompat.app.AlertDialog dialog) {
        this.kind = KIND_LAUNCH_PICKER;
        this.owner = sam;
        this.activity = activity;
        this.payload = storagePath;
        this.dialog = dialog;
    }

    /**
     * In this form the field names do not match their content: owner holds the sign-in flag,
     * payload the controller and dialog the copied-URL holder.
     */
    public StorageAccessClickListener(BooleanRef isSignedIn, DownloadInputController controller, HostActivity activity, ObjectRef copiedUrl) {
        this.kind = KIND_PERFORM_DOWNLOAD;
        this.owner = isSignedIn;
        this.activity = activity;
        this.payload = controller;
        this.dialog = copiedUrl;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case KIND_LAUNCH_PICKER:
                SAFManager sam = (SAFManager) this.owner;
                HostActivity activity = this.activity;
                String storagePath = (String) this.payload;
                androidx.appcompat.app.AlertDialog dlg = (androidx.appcompat.app.AlertDialog) this.dialog;
                Intrinsics.checkNotNullParameter(sam, "this$0");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                // The picker is launched before the dialog is dismissed, and storagePath is passed
                // on without a null check.
                sam.launchPicker(activity, storagePath);
                dlg.dismiss();
                break;
            // Any kind other than KIND_LAUNCH_PICKER is handled as KIND_PERFORM_DOWNLOAD.
            default:
                BooleanRef isSignedIn = (BooleanRef) this.owner;
                DownloadInputController controller = (DownloadInputController) this.payload;
                HostActivity activity2 = this.activity;
                ObjectRef data = (ObjectRef) this.dialog;
                Intrinsics.checkNotNullParameter(isSignedIn, "$isSignedIn");
                Intrinsics.checkNotNullParameter(controller, "this$0");
                Intrinsics.checkNotNullParameter(activity2, "$activity");
                Intrinsics.checkNotNullParameter(data, "$copiedUrl");
                // BooleanRef and ObjectRef are mutable holders, so this reads their values at
                // click time, not at construction. LogoutConfirmDialog receives the same
                // isSignedIn holder.
                if (isSignedIn.element) {
                    DialogBuilder.show(
                        new ContextThemeWrapper(activity2, R.style.AppTheme_Alert),
                        null, new LogoutConfirmDialog(controller, isSignedIn), 1
                    );
                } else {
                    controller.showSignInDialog(activity2, (String) data.element);
                }
                break;
        }
    }
}
