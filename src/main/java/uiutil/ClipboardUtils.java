package uiutil;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import ui.SnackbarUtils;

/**
 * Puts a clip on the clipboard and tells the user what was copied.
 */
public final class ClipboardUtils {
    private ClipboardUtils() {
    }

    public static void copyToClipboard(ClipboardManager clipboardManager, ClipData clipData, Context context, int messageRes) {
        clipboardManager.setPrimaryClip(clipData);
        if (context != null) {
            SnackbarUtils.showMessage(context, messageRes, 0, 2);
        }
    }
}
