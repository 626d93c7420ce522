/*
 * Keeps at most one full-screen loading dialog in a static field shared by all callers. show first
 * dismisses any earlier dialog, then builds a new one from the loading layout, fills in the
 * animation, scale type, message and an optional abort button, centers and stretches its window,
 * and shows it. dismiss cancels the held dialog, logs any throwable instead of passing it on, and
 * clears the field.
 */
package ui;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.video.downloadvideoforfacebookandinstagram.R;

import logging.Logger2;

import app.ui.listener.DispatchingClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DialogHolder {
    public static final DialogHolder INSTANCE = new DialogHolder();
    public static Dialog dialog;

    public final void dismiss() {
        try {
            Dialog theDialog = dialog;
            if (theDialog != null) {
                theDialog.cancel();
            }
        } catch (Throwable th) {
            Logger2.d(th);
        }
        // Cleared even when cancel throws, so a failed cancel never leaves a stale dialog behind
        // for the next show.
        dialog = null;
    }

    public final void show(Context context, int animationRes, ImageView.ScaleType scaleType, String message, boolean showAbort, String btnTitle, boolean isAbortCancellable, Function0<Unit> abortAction) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(scaleType, "scaleType");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(btnTitle, "btnTitle");
        // Without this call an earlier dialog would stay on screen with no reference left to
        // cancel it.
        dismiss();
        dialog = new Dialog(context, R.style.AppTheme_Dialog_FullScreen);
        Dialog dialog2 = dialog;
        Intrinsics.checkNotNull(dialog2);
        dialog2.requestWindowFeature(1);
        Dialog dialog3 = dialog;
        Intrinsics.checkNotNull(dialog3);
        // Only decides whether the user can cancel the dialog itself; the abort button works
        // either way.
        dialog3.setCancelable(isAbortCancellable);
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_loading_indicator, null, false);
        Dialog dialog4 = dialog;
        Intrinsics.checkNotNull(dialog4);
        dialog4.setContentView(inflate);
        View findViewById = inflate.findViewById(R.id.animationView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "contentView.findViewById(R.id.animationView)");
        LottieAnimationView lottieAnimationView = (LottieAnimationView) findViewById;
        lottieAnimationView.setAnimation(animationRes);
        lottieAnimationView.setScaleType(scaleType);
        ((TextView) inflate.findViewById(R.id.tvMessage)).setText(message);
        Button button = (Button) inflate.findViewById(R.id.btnAbort);
        button.setVisibility(showAbort ? 0 : 8);
        button.setText(btnTitle);
        button.setAllCaps(false);
        if (showAbort) {
            // The listener is attached only when the button is shown, so abortAction goes unused
            // otherwise.
            button.setOnClickListener(new DispatchingClickListener(abortAction));
        }
        Dialog dialog5 = dialog;
        Intrinsics.checkNotNull(dialog5);
        Window window = dialog5.getWindow();
        Intrinsics.checkNotNull(window);
        WindowManager.LayoutParams curAttr = window.getAttributes();
        curAttr.gravity = 17;
        // Attributes are written back before setLayout so the changed gravity takes effect on the
        // window.
        window.setAttributes(curAttr);
        window.setLayout(-1, -1);
        Dialog dialog6 = dialog;
        Intrinsics.checkNotNull(dialog6);
        dialog6.show();
    }
}
