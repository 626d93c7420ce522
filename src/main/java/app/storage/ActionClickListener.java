/*
 * One View.OnClickListener class serves three click actions. The constructor used picks the action
 * and stores a kind tag with an owner and an argument, and onClick casts those back according to
 * kind. KIND_FINISH runs the SAFManager's onDenied callback and dismisses its AlertDialog.
 * KIND_HIDE passes the clicked view to a callback, marks the SheetView pending and dismisses its
 * bottom sheet. KIND_SEARCH gets a content selector for a package name from the
 * DownloadListFragment and opens the target app with it.
 */
package app.storage;

import android.view.View;

import com.code.app.sheetview.SheetView;
import com.code.app.view.download.DownloadListFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import t9.Intrinsics;

import kotlin.Unit;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Chooses the onClick branch and fixes the real types of owner and argument, so each
     * constructor sets all three fields together.
     */
    public final int kind;
    public final Object owner;
    public final Object argument;
    static final int KIND_FINISH = 0;
    static final int KIND_HIDE = 1;
    static final int KIND_SEARCH = 2;

    public ActionClickListener(SAFManager sam, androidx.appcompat.app.AlertDialog dialog) {
        this.kind = KIND_FINISH;
        this.owner = sam;
        this.argument = dialog;
    }

    public ActionClickListener(Function1 callback, SheetView dialog) {
        this.kind = KIND_HIDE;
        this.owner = callback;
        this.argument = dialog;
    }

    public ActionClickListener(DownloadListFragment owner, String packageName) {
        this.kind = KIND_SEARCH;
        this.owner = owner;
        this.argument = packageName;
    }

    @Override
    public void onClick(View view) {
        // Any kind other than KIND_FINISH or KIND_HIDE falls to the default branch, which reads
        // owner and argument as the KIND_SEARCH fragment and package name.
        switch (this.kind) {
            case KIND_FINISH:
                SAFManager sam = (SAFManager) this.owner;
                androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) this.argument;
                Intrinsics.checkNotNullParameter(sam, "this$0");
                Function0<Unit> onDenied = sam.getOnDenied();
                // onDenied is optional; when it is null, the only effect of the click is that the
                // dialog is dismissed.
                if (onDenied != null) {
                    onDenied.invoke();
                }
                dialog.dismiss();
                break;
            case KIND_HIDE:
                Function1 callback = (Function1) this.owner;
                SheetView view2 = (SheetView) this.argument;
                int total = SheetView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(view2, "$this_apply");
                Intrinsics.checkNotNullExpressionValue(view, "v");
                // The callback runs before pending is set and the sheet is dismissed, so it
                // sees the sheet still open.
                callback.invoke(view);
                view2.setPending(true);
                // getDialog can return null, and in that case only the pending flag changes.
                BottomSheetDialog dialog2 = view2.getDialog();
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
                break;
            default:
                DownloadListFragment fragment = (DownloadListFragment) this.owner;
                String packageName = (String) this.argument;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(packageName, "$it");
                // The selector is built from the package name at click time and handed straight to
                // openTargetApp.
                fragment.openTargetApp(fragment.getContentSelector(packageName));
                break;
        }
    }
}
