// Stands in for MaterialStyledDialogs' MaterialStyledDialog (com.github.javiersantos, served only
// from JitPack) under the name app.alert.CustomDialog: a dialog whose header is a band at the top
// (its colour or drawable, with an optional header image (headerStyle 1) in the middle), then in
// the dialog's own light theme and background a title, a message, an optional content view with
// its paddings, and up to three buttons that report to e4 SingleButtonCallbacks and then close the
// dialog when autoDismiss is set.
package app.alert;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CustomDialog {
    public final Builder builder;
    public final e4.g_2 dialog;

    public CustomDialog(Builder builder) {
        this.builder = builder;
        dialog = new e4.g_2(builder.context, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar);
        Context context = dialog.getContext();
        dialog.setCancelable(builder.cancelable);
        dialog.setCanceledOnTouchOutside(builder.cancelOnTouchOutside);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout header = new FrameLayout(context);
        header.setBackgroundColor(builder.backgroundColor);
        ImageView picture = new ImageView(context);
        picture.setScaleType(ImageView.ScaleType.CENTER_CROP);
        picture.setImageDrawable(builder.backgroundDrawable);
        header.addView(picture, new FrameLayout.LayoutParams(-1, -1));
        if (builder.headerStyle == 1 && builder.headerImage != null) {
            int size = DialogUtils.dpToPx(context, 44);
            ImageView icon = new ImageView(context);
            icon.setImageDrawable(builder.headerImage);
            header.addView(icon, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        }
        root.addView(header, new LinearLayout.LayoutParams(-1, DialogUtils.dpToPx(context, 120)));
        int padding = DialogUtils.dpToPx(context, 16);
        if (builder.title != null) {
            TextView title = new TextView(context);
            title.setText(builder.title);
            title.setTextAppearance(android.R.style.TextAppearance_Material_Body1);
            title.setTextSize(20);
            title.setPadding(padding, padding, padding, 0);
            root.addView(title);
        }
        if (builder.message != null) {
            TextView message = new TextView(context);
            message.setText(builder.message);
            message.setTextAppearance(android.R.style.TextAppearance_Material_Body1);
            message.setPadding(padding, padding / 2, padding, 0);
            root.addView(message);
        }
        if (builder.contentView != null) {
            View content = builder.contentView;
            if (content.getParent() instanceof ViewGroup) {
                ((ViewGroup) content.getParent()).removeView(content);
            }
            content.setPadding(builder.contentPaddingLeft, builder.contentPaddingTop,
                    builder.contentPaddingRight, builder.contentPaddingBottom);
            root.addView(content);
        }
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END);
        buttons.setPadding(padding / 2, padding / 2, padding / 2, padding / 2);
        addButton(buttons, builder.neutralText, builder.neutralListener, e4.b_2.NEUTRAL);
        addButton(buttons, builder.negativeText, builder.negativeListener, e4.b_2.NEGATIVE);
        addButton(buttons, builder.positiveText, builder.positiveListener, e4.b_2.POSITIVE);
        root.addView(buttons);
        dialog.setContentView(root);
    }

    private void addButton(LinearLayout row, CharSequence text, e4.g_2.d_2 listener, e4.b_2 which) {
        if (text == null) {
            return;
        }
        Button button = new Button(builder.context);
        button.setText(text);
        button.setTag(which);
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.e(dialog, which);
            }
            if (builder.autoDismiss) {
                dialog.dismiss();
            }
        });
        row.addView(button);
    }

    /** The button of the shown dialog for an action, or null when the dialog has none. */
    public Button getButton(e4.b_2 which) {
        return (Button) dialog.getWindow().getDecorView().findViewWithTag(which);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public static class Builder {
        public final Context context;
        public boolean autoDismiss = true;
        public boolean cancelable = true;
        public boolean cancelOnTouchOutside = true;
        public CharSequence title;
        public CharSequence message;
        public CharSequence positiveText;
        public CharSequence neutralText;
        public CharSequence negativeText;
        public e4.g_2.d_2 positiveListener;
        public e4.g_2.d_2 neutralListener;
        public e4.g_2.d_2 negativeListener;
        public Drawable headerImage;
        public int headerStyle;
        public int backgroundColor;
        public Drawable backgroundDrawable;
        public View contentView;
        public int contentPaddingLeft;
        public int contentPaddingRight;
        public int contentPaddingTop;
        public int contentPaddingBottom;

        public Builder(Context context) {
            this.context = context;
        }
    }
}
