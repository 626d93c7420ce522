/*
 * Resource-id forms resolve the string and pass it to the text form. The $default forms and show
 * pass their mask through, so they share the same snackbar-or-toast choice. toast goes straight to
 * Toast without that choice.
 */
package ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

/**
 * Short messages to the user: a snackbar over an activity's content, else a toast. The
 * {@code $default} forms take the Kotlin default mask: bit 2 set means the duration was left out.
 */
public final class SnackbarUtils {

    private SnackbarUtils() {
    }

    /**
     * True only for a non-null activity that is neither finishing nor destroyed.
     */
    public static boolean isAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public static void showMessage(Context context, CharSequence message, int duration, int mask) {
        // With a null context nothing is shown.
        if (context == null) {
            return;
        }
        // With bit 2 set the duration argument is ignored. For example, show(context, res) passes
        // 0 with mask 2, and the duration becomes LENGTH_SHORT.
        if ((mask & 2) != 0) {
            duration = Snackbar.LENGTH_SHORT;
        }
        View content = context instanceof Activity ? ((Activity) context).findViewById(android.R.id.content) : null;
        if (content != null) {
            Snackbar.make(content, message, duration).show();
        } else {
            // A toast has only short and long, so only LENGTH_LONG maps to long; LENGTH_INDEFINITE
            // or any other value gives a short toast.
            Toast.makeText(context, message, duration == Snackbar.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
        }
    }

    public static void showMessage(Context context, int messageRes, int duration, int mask) {
        if (context != null) {
            showMessage(context, context.getString(messageRes), duration, mask);
        }
    }

    public static void showMessage$default(Context context, int messageRes, int duration, int mask) {
        showMessage(context, messageRes, duration, mask);
    }

    public static void showError$default(Context context, String message, int duration, int mask) {
        showMessage(context, message, duration, mask);
    }

    public static void show(Context context, int messageRes) {
        showMessage(context, messageRes, 0, 2);
    }

    public static void show(Context context, int messageRes, int duration) {
        showMessage(context, messageRes, duration, 0);
    }

    public static void toast(Context context, int messageRes) {
        // Always a short toast, even when the context is an activity with a content view.
        Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show();
    }
}
