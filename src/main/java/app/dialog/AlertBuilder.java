package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function0;

/**
 * What an alert built through {@link DialogBuilder} shows: title and message as string resources
 * (or a title text), a custom view, whether it can be cancelled, and its buttons, which are set
 * on the underlying AlertDialog.Builder.
 */
public class AlertBuilder<D> {
    public final Context context;
    public final AlertDialog.Builder builder;
    public int title;
    public int message;
    public boolean cancelable = true;

    private CharSequence titleText;
    private View customView;

    public AlertBuilder(Context context) {
        this.context = context;
        this.builder = new AlertDialog.Builder(context);
    }

    public CharSequence getTitle() {
        return titleText;
    }

    public void setTitle(CharSequence title) {
        this.titleText = title;
    }

    public View getCustomView() {
        return customView;
    }

    public void setCustomView(View view) {
        this.customView = view;
    }

    /** The positive button; its action (if any) runs when it is pressed, then the alert closes. */
    public void positiveButton(int textRes, Function0<?> onClicked) {
        builder.setPositiveButton(textRes, (dialog, which) -> {
            if (onClicked != null) {
                onClicked.invoke();
            }
        });
    }

    public void addButton(int textRes, Function0<?> onClicked) {
        positiveButton(textRes, onClicked);
    }

    /** positiveButton with the Kotlin default mask: bit 2 means the action was left out. */
    public static void setPositiveButton$default(AlertBuilder<?> alertBuilder, int textRes, Function0<?> onClicked, int mask) {
        alertBuilder.positiveButton(textRes, (mask & 2) != 0 ? null : onClicked);
    }

    public static void setButton(AlertBuilder<?> alertBuilder, int textRes, Function0<?> onClicked, int mask) {
        setPositiveButton$default(alertBuilder, textRes, onClicked, mask);
    }

    /** Puts what was set on the builder and shows the alert. */
    public AlertDialog show() {
        if (titleText != null) {
            builder.setTitle(titleText);
        } else if (title != 0) {
            builder.setTitle(title);
        }
        if (message != 0) {
            builder.setMessage(message);
        }
        if (customView != null) {
            builder.setView(customView);
        }
        builder.setCancelable(cancelable);
        return builder.show();
    }
}
