package app.downloader;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.code.app.downloader.model.DownloadConfig;
import com.code.app.downloader.model.DownloadUpdate;

/**
 * Image target that shows the completed-download notification with the loaded
 * picture, or without one when the load fails or is cleared.
 */
public final class NotificationImageTarget extends u5.g_2 {
    public final Context context;
    public final String title;
    public final DownloadUpdate update;
    public final DownloadConfig config;
    public final DownloadNotifier notifier;
    public final String message;

    public NotificationImageTarget(DownloadNotifier downloadNotifier, Context context, DownloadConfig downloadConfig, DownloadUpdate downloadUpdate, String title, String message, int width, int height) {
        super(width, height);
        this.notifier = downloadNotifier;
        this.context = context;
        this.config = downloadConfig;
        this.update = downloadUpdate;
        this.title = title;
        this.message = message;
    }

    /**
     * The load failed or was cleared, so the notification is still shown, only without a picture.
     */
    @Override
    public void c(Drawable existingDrawable) {
        DownloadNotifier.showDownloadCompleted(this.notifier, this.context, this.config, this.update, this.title, this.message, null);
    }

    @Override
    public void e(Object obj, v5.d_2 transition) {
        Drawable drawable = (Drawable) obj;
        // Anything other than a BitmapDrawable posts the notification without a picture.
        if (drawable instanceof BitmapDrawable) {
            DownloadNotifier.showDownloadCompleted(this.notifier, this.context, this.config, this.update, this.title, this.message, ((BitmapDrawable) drawable).getBitmap());
        } else {
            DownloadNotifier.showDownloadCompleted(this.notifier, this.context, this.config, this.update, this.title, this.message, null);
        }
    }
}
