/*
 * Builds and posts the download notifications: a completed notification (with an optional
 * picture), a failed notification with a retry button, and an ongoing summary of all downloads
 * with pause, resume and stop buttons. Each public path first checks the DownloadConfig switches,
 * then passes its title, message, sound, picture and tap intent to buildNotification, which fills
 * a builder on its channel. The completed and failed paths then override the light color and post
 * the result under the download's numeric id. The summary path returns the id and notification to
 * its caller instead of posting them. Tap intents reopen the app's own launch activity, and button
 * intents target DownloadNotificationControlReceiver.
 */
package app.downloader;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.text.TextUtils;

import java.util.List;

import com.code.app.downloader.manager.DownloadNotificationControlReceiver;
import com.code.app.downloader.model.DownloadConfig;
import com.code.app.downloader.model.DownloadUpdate;
import com.video.downloadvideoforfacebookandinstagram.R;

public final class DownloadNotifier {

    public f0.l_2 builder;

    /**
     * channelId serves as the channel for the builder and is also stored in a second builder
     * field. showProgress controls whether the notification stays ongoing, and autoCancel selects
     * the sound branch. The returned builder is not yet built, so callers can add buttons or
     * another light color before building it.
     */
    public final f0.l_2 buildNotification(
            Context context, DownloadConfig config, boolean showProgress, String title,
            String message, boolean autoCancel, String deleteSound, Bitmap largeIcon,
            PendingIntent contentIntent, String channelId
    ) {
        f0.l_2 builder = new f0.l_2(context, channelId);

        try {
            int smallId;
            try {
                // getIdentifier returns 0 when no drawable has that name, so smallId is 0 both
                // when the lookup misses and when it throws.
                smallId = context.getResources()
                        .getIdentifier("ic_stat_onesignal_default", "drawable", context.getPackageName());
                if (smallId == 0) {
                    smallId = 0;
                }
            } catch (Exception e) {
                am.a_2.d(e);
                smallId = 0;
            }
            builder.F.icon = smallId;
        } catch (Throwable e) {
            am.a_2.d(e);
        }

        // Any Throwable from the launcher-icon lookup or the bitmap decode is caught, so a missing
        // icon never stops the rest of the notification from being built.
        try {
            Resources resources = context.getResources();
            int largeId = 0;
            try {
                int identifier = context.getResources()
                        .getIdentifier("ic_launcher", "drawable", context.getPackageName());
                if (identifier != 0) {
                    largeId = identifier;
                }
            } catch (Exception e) {
                am.a_2.d(e);
            }
            Bitmap icon = BitmapFactory.decodeResource(resources, largeId);
            builder.h(icon);
        } catch (Throwable e) {
            am.a_2.d(e);
        }

        builder.B = channelId;
        builder.e(title);
        builder.d(message);
        builder.r = channelId;

        // FLAG_ONLY_ALERT_ONCE is always passed with true. FLAG_ONGOING_EVENT is paired with
        // showProgress and FLAG_AUTO_CANCEL with its negation, so these two always get opposite
        // values.
        builder.g(Notification.FLAG_ONLY_ALERT_ONCE, true);
        builder.g = contentIntent;
        builder.g(Notification.FLAG_ONGOING_EVENT, showProgress);
        builder.g(Notification.FLAG_AUTO_CANCEL, !showProgress);

        // The big-picture style is built only when the caller supplies a bitmap. It reuses the
        // same title and message, and it is attached only if the builder does not already hold
        // this exact instance.
        if (largeIcon != null) {
            f0.j_2 bigPicStyle = new f0.j_2();
            bigPicStyle.e = largeIcon;
            bigPicStyle.b = f0.l_2.c(title);
            bigPicStyle.c = f0.l_2.c(message);
            bigPicStyle.d = true;

            if (builder.m != bigPicStyle) {
                builder.m = bigPicStyle;
                bigPicStyle.f(builder);
            }
        }

        // high priority
        builder.j = 1;

        // Only alerting notifications get a sound. A non-empty deleteSound is parsed as a URI,
        // while null or "" falls back to the system default notification sound. For example, the
        // summary passes autoCancel false and so always takes the null branch.
        if (autoCancel) {
            Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            builder.j(!TextUtils.isEmpty(deleteSound) ? Uri.parse(deleteSound) : notificationSound);
            if (config.isEnableVibration())
                builder.F.vibrate = new long[]{0, 500, 500, 300, 150};
        } else {
            builder.j(null);
        }

        // Blue with 500 ms on and 500 ms off is the default. showDownloadCompleted and
        // showDownloadFailed pass magenta and red afterwards when lights are enabled.
        if (config.isEnableLight())
            builder.i(Color.BLUE, 500, 500);

        return builder;
    }

    /**
     * This method is static and takes the notifier explicitly, so NotificationImageTarget can call
     * it once an image load finishes or fails.
     */
    public static final void showDownloadCompleted(
            DownloadNotifier notifier, Context context, DownloadConfig config, DownloadUpdate update,
            String title, String message, Bitmap largeIcon
    ) {
        String deleteSound = config.getRingtoneComplete();

        String downloadId = update.getDataUid();
        String collectionId = update.getDataGroupUid();

        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.setAction("action_download_completed");
        // The uid is set as the intent type, and type is part of Intent equality. With one fixed
        // request code, each download therefore gets its own PendingIntent and not a shared one
        // whose extras would point at another download.
        intent.setType(downloadId);
        intent.putExtra("data_item_id", downloadId);
        intent.putExtra("data_collection_id", collectionId);

        // fixed request code for the completed-download action
        PendingIntent pendingIntent = PendingIntent.getActivity(context, -72159235, intent, 0);
        f0.l_2 builder = notifier.buildNotification(
                context, config, false, title, message, true,
                deleteSound, largeIcon, pendingIntent, "download_complete"
        );

        if (config.isEnableLight())
            builder.i(Color.MAGENTA, 500, 500);

        androidx.core.app.b_2 notificationManager = new androidx.core.app.b_2(context);
        // The numeric update id is the notification id, while the string uids travel only in the
        // intent extras.
        notificationManager.c(update.getId(), builder.b());
    }

    /**
     * Every call uses request code 0 and flags 0, so intents made here differ only by their action
     * string.
     */
    public final PendingIntent createActionIntent(Context context, String action) {
        Intent downloadIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        downloadIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        downloadIntent.setAction(action);

        return PendingIntent.getActivity(context, 0, downloadIntent, 0);
    }

    public final void showDownloadFailed(Context context, DownloadConfig downloadConfig, DownloadUpdate update) {
        // Both the global notification switch and the failure switch must be on, or nothing is
        // posted.
        if (!downloadConfig.isShowNotification() || !downloadConfig.isShowNotificationFailed())
            return;

        String title = context.getString(R.string.title_download_fail);
        String message = update.getErrorMessage();

        String deleteSound = downloadConfig.getRingtoneFail();
        PendingIntent downloadIntent = createActionIntent(context, "action_download_list");

        f0.l_2 builder = buildNotification(
                context, downloadConfig, false, title, message, true,
                deleteSound, null, downloadIntent, "download_fail"
        );

        int color = Color.RED;

        if (downloadConfig.isEnableLight())
            builder.i(color, 500, 500);

        int downloadId = update.getId();

        // Set Action Retry
        int notificationId = update.getId();

        String actionText = context.getString(R.string.btn_retry);
        int retryIconId = R.drawable.ic_download_black_20dp;
        Intent intent = new Intent("download_action_retry");
        // As in showDownloadCompleted, the id is written as the type so that retry broadcasts for
        // different downloads stay distinct under request code 0. download_id and notification_id
        // carry the same value.
        intent.setType(String.valueOf(downloadId));
        intent.putExtra("download_id", downloadId);
        intent.putExtra("notification_id", notificationId);
        intent.setClass(context, DownloadNotificationControlReceiver.class);
        PendingIntent retryIntent = PendingIntent.getBroadcast(context, 0, intent, 0);

        builder.a(retryIconId, actionText, retryIntent);

        am.a_2.a("Notification fail %d", update.getId());
        androidx.core.app.b_2 notificationManager = new androidx.core.app.b_2(context);
        notificationManager.c(notificationId, builder.b());
    }


    /**
     * Shows the completed-download notification; the download's thumbnail becomes its picture when
     * it has one.
     */
    public final void showCompleteNotification(Context context, DownloadConfig config, DownloadUpdate update) {
        if (!config.isShowNotification() || !config.isShowNotificationCompleted())
            return;
        String title = context.getString(R.string.message_completed);
        String message = update.getTitle();
        String thumb = update.getThumbnail();
        // When the thumbnail is null or "", the notification is posted at once without a picture.
        // Otherwise Glide loads it at 256 by 256, and the target posts the notification on
        // success, failure or clear.
        if (TextUtils.isEmpty(thumb)) {
            showDownloadCompleted(this, context, config, update, title, message, null);
            return;
        }
        com.bumptech.glide.Glide.with(context.getApplicationContext()).load(thumb)
                .into((com.bumptech.glide.request.target.Target) new NotificationImageTarget(this, context, config, update, title, message, 256, 256));
    }

    /**
     * The ongoing summary of all downloads, under the id that FetchDownloadManager cancels (3495);
     * null when notifications are switched off.
     */
    public final kotlin.Pair<Integer, Notification> updateSummaryNotification(Context context, DownloadConfig config, List<DownloadUpdate> downloads) {
        if (!config.isShowNotification())
            return null;
        // Counts are per status, while the byte totals cover every item in any status. For
        // example, QUEUED 0/50, DOWNLOADING 40/100 and ERROR 10/10 give queued 1, running 1,
        // failed 1, and 50 of 160 bytes.
        int queued = 0;
        int paused = 0;
        int running = 0;
        int failed = 0;
        long downloaded = 0L;
        long size = 0L;
        for (DownloadUpdate item : downloads) {
            downloaded += item.getDownloaded();
            size += item.getTotal();
            switch (item.getStatus()) {
                case QUEUED: queued++; break;
                case PAUSED: paused++; break;
                // STARTED, CONNECTING and DOWNLOADING all count as running. Statuses with no case
                // here add only to the byte totals and to downloads.size().
                case STARTED: case CONNECTING: case DOWNLOADING: running++; break;
                case ERROR: failed++; break;
                default: break;
            }
        }
        // The format arguments are the total count, queued, paused, running, failed, and one
        // "downloaded/size" string of short file sizes.
        String message = context.getString(R.string.message_download_summary, downloads.size(), queued, paused, running, failed,
                android.text.format.Formatter.formatShortFileSize(context, downloaded) + "/" + android.text.format.Formatter.formatShortFileSize(context, size));
        // The summary is ongoing only while at least one download is running. It passes autoCancel
        // false, so it plays no sound, and it has no picture.
        f0.l_2 builder = buildNotification(context, config, running > 0, context.getString(R.string.app_name), message, false,
                null, null, createActionIntent(context, "action_download_list"), "download_summary");
        // The buttons whose actions DownloadNotificationControlReceiver handles.
        String[] actions = {"download_action_pause_all", "download_action_resume_all", "download_action_stop_all"};
        int[] labels = {R.string.btn_pause_all, R.string.btn_resume_all, R.string.btn_stop_all};
        for (int i = 0; i < actions.length; i++) {
            Intent intent = new Intent(actions[i]).setClass(context, DownloadNotificationControlReceiver.class);
            // The three broadcasts share request code 0 but have different actions, so each button
            // keeps its own PendingIntent.
            builder.a(R.drawable.ic_download_black_20dp, context.getString(labels[i]), PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE));
        }
        return new kotlin.Pair<>(3495, builder.b());
    }
}
