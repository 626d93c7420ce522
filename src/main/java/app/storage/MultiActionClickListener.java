/*
 * One View.OnClickListener class covers three click actions, chosen by the constructor, which
 * records a kind tag and a single target that onClick casts back. KIND_INFO_BUTTON builds and
 * shows a SheetView explaining SD card permission in five steps of label, message and image,
 * followed by a got-it button. KIND_TOGGLE_MUTE flips the mute flag shared by all
 * MediaItemViewHolder objects and reapplies volume on the clicked holder. KIND_RETRY_AD hands the
 * FullscreenAdController's fields a and d to its method b.
 */
package app.storage;

import android.view.View;
import android.widget.ImageView;

import com.code.app.sheetview.SheetView;
import com.mopub.mobileads.FullscreenAdController;
import com.video.downloadvideoforfacebookandinstagram.R;

import app.mediaviewer.MediaItemViewHolder;

import t9.Intrinsics;

import host.HostActivity;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Its real type follows kind: HostActivity, MediaItemViewHolder or FullscreenAdController.
     */
    public final Object target;
    static final int KIND_INFO_BUTTON = 0;
    static final int KIND_TOGGLE_MUTE = 1;
    static final int KIND_RETRY_AD = 2;

    public MultiActionClickListener(HostActivity activity) {
        this.kind = KIND_INFO_BUTTON;
        this.target = activity;
    }

    public MultiActionClickListener(MediaItemViewHolder broadcastCallback) {
        this.kind = KIND_TOGGLE_MUTE;
        this.target = broadcastCallback;
    }

    public MultiActionClickListener(FullscreenAdController controller) {
        this.kind = KIND_RETRY_AD;
        this.target = controller;
    }

    @Override
    public void onClick(View view) {
        // Any kind other than the first two lands in the default branch and is treated as the
        // FullscreenAdController case.
        switch (this.kind) {
            case KIND_INFO_BUTTON:
                Intrinsics.checkNotNullParameter((HostActivity) this.target, "$activity");
                SheetView sheet = SheetView.Companion.create((HostActivity) this.target);
                sheet.setMessage(R.string.title_sdcard_permission_steps, false, null, null, null);
                // Both flags are cleared before any content is added, so the sheet is built with
                // cancelling and touch-outside closing turned off.
                sheet.cancelable = false;
                sheet.cancelableOnTouchOutside = false;
                // Each of the five steps adds three items in this order: its label (the only texts
                // given true and 15.0f), its message, then its image scaled FIT_START.
                sheet.addText(R.string.label_step_1, true, null, null, null, null, null, 15.0f, null, false, null);
                sheet.addText(R.string.message_grant_sdcard_permission_step_1, false, null, null, null, null, null, null, null, false, null);
                sheet.addImage(R.drawable.perm1, ImageView.ScaleType.FIT_START, null, null);
                sheet.addText(R.string.label_step_2, true, null, null, null, null, null, 15.0f, null, false, null);
                sheet.addText(R.string.message_grant_sdcard_permission_step_2, false, null, null, null, null, null, null, null, false, null);
                sheet.addImage(R.drawable.perm2, ImageView.ScaleType.FIT_START, null, null);
                sheet.addText(R.string.label_step_3, true, null, null, null, null, null, 15.0f, null, false, null);
                sheet.addText(R.string.message_grant_sdcard_permission_step_3, false, null, null, null, null, null, null, null, false, null);
                sheet.addImage(R.drawable.perm3, ImageView.ScaleType.FIT_START, null, null);
                sheet.addText(R.string.label_step_4, true, null, null, null, null, null, 15.0f, null, false, null);
                sheet.addText(R.string.message_grant_sdcard_permission_step_4, false, null, null, null, null, null, null, null, false, null);
                sheet.addImage(R.drawable.perm4, ImageView.ScaleType.FIT_START, null, null);
                sheet.addText(R.string.label_step_5, true, null, null, null, null, null, 15.0f, null, false, null);
                sheet.addText(R.string.message_grant_sdcard_permission_step_5, false, null, null, null, null, null, null, null, false, null);
                sheet.addImage(R.drawable.perm5, ImageView.ScaleType.FIT_START, null, null);
                sheet.addSpace(16.0f);
                // The got-it button sits between two 16.0f spaces, and show is called only after
                // every item has been added.
                sheet.addButton(R.string.btn_got_it, null, true, 1, null, null, null, null, null, null);
                sheet.addSpace(16.0f);
                sheet.show(null);
                break;
            case KIND_TOGGLE_MUTE:
                MediaItemViewHolder item = (MediaItemViewHolder) this.target;
                Intrinsics.checkNotNullParameter(item, "this$0");
                // muted is static, so the flip is shared by every holder, while applyVolume runs
                // only on this item.
                MediaItemViewHolder.muted = !MediaItemViewHolder.muted;
                item.applyVolume();
                break;
            default:
                FullscreenAdController controller = (FullscreenAdController) this.target;
                controller.b(controller.a, controller.d);
                break;
        }
    }
}
