/*
 * Renders one download row. setDownloadState maps the item's status to a description, a tint and a
 * running flag, and shares them with the action button, progress bar and size text. setProgress,
 * setSpeed and setETA refresh the live figures from the same DownloadItemWrapper. Colors and
 * status strings are read once from resources in the constructor and reused on every update. Each
 * setter looks its children up with findViewById, and onFinishInflate sets the bar's maximum, so
 * inflation must finish before any setter runs. Within this class, only showMessage writes the
 * description text.
 */
package com.code.app.view.download;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.code.app.downloader.model.DownloadStatus;
import com.video.downloadvideoforfacebookandinstagram.R;

import java.util.Locale;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import app.download.actions.DownloadItemWrapper;

import app.di3.FileNameUtils;

import imageloader.ImageLoader;
import com.bumptech.glide.RequestManager;

import imaging.ImageOptions;

import kotlin.jvm.internal.Intrinsics;

import app.di3.StringFormatter;

import transition.CrossFadeTransition;

/**
 * Compound view for showing download item contents
 * Includes progress, description, state image and various text feedback
 */
public final class DownloadItemView extends ConstraintLayout {
    /**
     * Status texts are loaded once in the constructor, so setDownloadState and setETA pick among
     * them without reading resources on each bind.
     */
    public String failedMessage;
    public String pausedMessage;
    public String queuedMessage;
    public String cancellingMessage;
    public String connectingMessage;
    public String downloadingMessage;

    /**
     * Tints are kept as single-color state lists so they can go straight to setImageTintList and
     * setSupportProgressTintList. getDefaultColor() turns them back into plain ints for text
     * colors.
     */
    public ColorStateList validTextColor;
    public ColorStateList errorTextColor;
    public ColorStateList iconTintColor;
    public ColorStateList completedTextColor;

    /**
     * Progress bar resolution: a fraction of 1.0 maps to 1000 steps, one tenth of a percent per
     * step. onFinishInflate and setProgress must both use this value.
     */
    public final int maxProgress = 1000;

    public DownloadItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        Resources res = getContext().getResources();
        // The getColor overload that takes a theme exists only from API 23. Older devices use the
        // one-argument form, and no theme is passed in either branch.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            validTextColor = ColorStateList.valueOf(res.getColor(R.color.text_valid, null));
            iconTintColor = ColorStateList.valueOf(res.getColor(R.color.colorIconTint, null));
            errorTextColor = ColorStateList.valueOf(res.getColor(R.color.text_error, null));
            completedTextColor = ColorStateList.valueOf(res.getColor(R.color.text_completed, null));
        } else {
            validTextColor = ColorStateList.valueOf(res.getColor(R.color.text_valid));
            iconTintColor = ColorStateList.valueOf(res.getColor(R.color.colorIconTint));
            errorTextColor = ColorStateList.valueOf(res.getColor(R.color.text_error));
            completedTextColor = ColorStateList.valueOf(res.getColor(R.color.text_completed));
        }

        failedMessage = res.getString(R.string.message_failed);
        pausedMessage = res.getString(R.string.message_paused);
        queuedMessage = res.getString(R.string.message_queued);
        cancellingMessage = res.getString(R.string.message_cancelling);
        connectingMessage = res.getString(R.string.message_connecting);
        downloadingMessage = res.getString(R.string.message_downloading);
        res.getString(R.string.message_completed);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // Layout editor previews skip the child lookup.
        if (isInEditMode()) {
            return;
        }

        MaterialProgressBar progressBar = findViewById(R.id.progressBar);
        // Without this the bar keeps the ProgressBar default maximum of 100. The scaled values
        // from setProgress, up to 1000, would then all read as full.
        progressBar.setMax(maxProgress);
    }

    /**
     * Maps the status to a description, a tint and whether the action button shows its selected
     * (running) state. Statuses not listed in the switch keep the queued defaults. Example:
     * DOWNLOADING gives downloadingMessage, the valid color and a selected button. ERROR gives
     * failedMessage in the error color with the button unselected.
     */
    public final void setDownloadState(DownloadItemWrapper downloadItem) {
        Intrinsics.checkNotNullParameter(downloadItem, "downloadItem");
        boolean isRunning = false;
        String description = queuedMessage;
        ColorStateList tintColor = iconTintColor;
        switch (downloadItem.item.getStatus()) {
            case QUEUED:
                description = queuedMessage;
                tintColor = iconTintColor;
                break;
            case STARTED:
            case CONNECTING:
                isRunning = true;
                description = connectingMessage;
                tintColor = validTextColor;
                break;
            case DOWNLOADING:
                isRunning = true;
                description = downloadingMessage;
                tintColor = validTextColor;
                break;
            case CANCELLING:
                description = cancellingMessage;
                tintColor = iconTintColor;
                break;
            case PAUSED:
            case CANCELLED:
                description = pausedMessage;
                tintColor = iconTintColor;
                break;
            case COMPLETED:
                String message = downloadItem.item.getDescription();
                // A completed item shows its own description. Null becomes an empty string because
                // showMessage rejects null.
                description = message != null ? message : "";
                tintColor = iconTintColor;
                break;
            case ERROR:
                description = failedMessage;
                tintColor = errorTextColor;
                break;
        }

        ImageButton imageButton = findViewById(R.id.ibDownload);
        imageButton.setImageTintList(tintColor);
        imageButton.setSelected(isRunning);

        MaterialProgressBar progressBar = findViewById(R.id.progressBar);
        progressBar.setSupportProgressTintList(tintColor);

        TextView downloadedTextView = findViewById(R.id.tvDownloaded);
        downloadedTextView.setTextColor(tintColor);

        // The description takes the plain int form of the same tint.
        showMessage(description, tintColor.getDefaultColor());

        // Thumbnails load only once the download has completed. They are drawn into ivThumb with
        // center crop, a transparent placeholder and a cross-fade.
        if (downloadItem.item.getStatus() == DownloadStatus.COMPLETED) {
            RequestManager requestManager = ImageLoader.with(this);

            // Falls back to the download url when there is no thumbnail
            CharSequence thumb = downloadItem.item.getThumbnail();
            requestManager.load(thumb == null || thumb.length() == 0 ? downloadItem.item.getUrl() : downloadItem.item.getThumbnail())
                    .transition(CrossFadeTransition.withCrossFade())
                    .apply(new ImageOptions()
                            .centerCrop()
                            .placeholder(R.color.transparent)
                    )
                    .into(((ImageView) findViewById(R.id.ivThumb)));
        }

        // Size text: a partial file shows downloaded versus total bytes, and a finished one only
        // the total.
        if (downloadItem.item.isFileExists()) {
            if (downloadItem.item.getDownloadedBytes() < downloadItem.item.getTotalBytes()) {
                downloadedTextView.setText(FileNameUtils.formatDownloaded(downloadItem.item.getDownloadedBytes(), downloadItem.item.getTotalBytes()));
            } else {
                downloadedTextView.setText(FileNameUtils.formatTotal(downloadItem.item.getTotalBytes()));
            }
        } else {
            // A completed item whose file is gone overrides the size text and tints set above, so
            // this must stay after them. It shows the not-found text in the error color and tints
            // the bar with completedTextColor. Other statuses without a file leave the size text
            // unchanged.
            if (downloadItem.item.getStatus() == DownloadStatus.COMPLETED) {
                downloadedTextView.setText(R.string.error_file_not_found);
                downloadedTextView.setTextColor(errorTextColor);
                progressBar.setSupportProgressTintList(completedTextColor);
            }
        }
    }

    /**
     * Shows a free-form status in the neutral icon tint, replacing whatever setDownloadState
     * wrote.
     */
    public final void setDownloadStatusMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        showMessage(message, iconTintColor.getDefaultColor());
    }

    /**
     * ETA is visible only while downloading, and every other status hides the view. Before the
     * first byte arrives, the connecting text stands in. A negative estimate shows nothing.
     */
    public final void setETA(DownloadItemWrapper downloadItem) {
        Intrinsics.checkNotNullParameter(downloadItem, "downloadItem");
        if (downloadItem.item.getStatus() == DownloadStatus.DOWNLOADING) {
            TextView etaView = findViewById(R.id.tvETA);
            String eta;
            if (downloadItem.item.getDownloadedBytes() == 0L) {
                eta = connectingMessage;
            } else {
                long etaMillis = downloadItem.item.getEtaMillis();
                if (etaMillis < 0L) {
                    eta = "";
                } else {
                    // Splits the estimate into whole hours, minutes and seconds. For 3,725,000 ms:
                    // 3725 s gives 1 h with 125 s left, which is 2 min 5 s, shown as hours and
                    // minutes only. Under an hour, minutes and seconds show with %2d padding.
                    // Under a minute, only seconds show.
                    int totalSeconds = (int) (etaMillis / 1000);
                    long hours = totalSeconds / 3600;
                    int remainingSeconds = totalSeconds - (int) (3600 * hours);
                    long minutes = remainingSeconds / 60;
                    int seconds = remainingSeconds - (int) (60 * minutes);
                    if (hours > 0L) {
                        eta = StringFormatter.formatLocalized(new Object[]{hours, minutes}, 2, Locale.US, "ETA %dh %dm",
                                "java.lang.String.format(locale, format, *args)");
                    } else if (minutes > 0L) {
                        eta = StringFormatter.formatLocalized(new Object[]{minutes, seconds}, 2, Locale.US, "ETA %2dm %2ds",
                                "java.lang.String.format(locale, format, *args)");
                    } else {
                        eta = StringFormatter.formatLocalized(new Object[]{seconds}, 1, Locale.US, "ETA %ds",
                                "java.lang.String.format(locale, format, *args)");
                    }
                }
            }
            etaView.setText(eta);
            etaView.setTextColor(iconTintColor.getDefaultColor());
            // Visibility is written only when it changes.
            if (findViewById(R.id.tvETA).getVisibility() != VISIBLE) {
                findViewById(R.id.tvETA).setVisibility(VISIBLE);
            }
        } else {
            if (findViewById(R.id.tvETA).getVisibility() != GONE) {
                findViewById(R.id.tvETA).setVisibility(GONE);
            }
        }
    }

    /**
     * Progress is read as a fraction: 0.4567 sets the bar to 456 of 1000 and the label to 45%.
     * Both casts truncate. A negative progress clears the percent label.
     */
    public final void setProgress(DownloadItemWrapper download) {
        Intrinsics.checkNotNullParameter(download, "download");
        ((MaterialProgressBar) findViewById(R.id.progressBar)).setProgress((int) (download.item.getProgress() * maxProgress));
        int percent = (int) (download.item.getProgress() * 100);
        String percentText;
        if (percent < 0) {
            percentText = "";
        } else {
            percentText = StringFormatter.formatLocalized(new Object[]{percent}, 1, Locale.US, "%d%%",
                    "java.lang.String.format(locale, format, *args)");
        }
        ((TextView) findViewById(R.id.tvPercent)).setText(percentText);

        // Same size text rule as setDownloadState, without its file-exists check.
        if (download.item.getDownloadedBytes() < download.item.getTotalBytes()) {
            ((TextView) findViewById(R.id.tvDownloaded)).setText(FileNameUtils.formatDownloaded(download.item.getDownloadedBytes(), download.item.getTotalBytes()));
        } else {
            ((TextView) findViewById(R.id.tvDownloaded)).setText(FileNameUtils.formatTotal(download.item.getTotalBytes()));
        }
    }

    /**
     * Speed uses decimal units (1000, not 1024) and the largest unit that gives at least 1. For
     * example, 2,500,000 B/s is 2500 KB and 2.5 MB, so the MB/s branch formats 2.5 through
     * FileNameUtils.decimalFormat. 500 B/s stays in bytes. Negative speed clears the text, and
     * statuses other than downloading hide the view.
     */
    public final void setSpeed(DownloadItemWrapper downloadItem) {
        Intrinsics.checkNotNullParameter(downloadItem, "downloadItem");
        if (downloadItem.item.getStatus() == DownloadStatus.DOWNLOADING) {
            long speed = downloadItem.item.getSpeed();
            String speedText;
            if (speed < 0L) {
                speedText = "";
            } else {
                double kiloBytes = speed / 1000.0;
                double megaBytes = kiloBytes / 1000.0;
                if (megaBytes >= 1.0) {
                    speedText = StringFormatter.formatLocalized(new Object[]{FileNameUtils.decimalFormat.format(megaBytes)}, 1, Locale.US, "%s MB/s",
                            "java.lang.String.format(locale, format, *args)");
                } else if (kiloBytes >= 1.0) {
                    speedText = StringFormatter.formatLocalized(new Object[]{FileNameUtils.decimalFormat.format(kiloBytes)}, 1, Locale.US, "%s KB/s",
                            "java.lang.String.format(locale, format, *args)");
                } else {
                    speedText = StringFormatter.formatLocalized(new Object[]{speed}, 1, Locale.US, "%d B/s",
                            "java.lang.String.format(locale, format, *args)");
                }
            }
            ((TextView) findViewById(R.id.tvSpeed)).setText(speedText);
            if (findViewById(R.id.tvSpeed).getVisibility() != VISIBLE) {
                findViewById(R.id.tvSpeed).setVisibility(VISIBLE);
            }
        } else {
            if (findViewById(R.id.tvSpeed).getVisibility() != GONE) {
                findViewById(R.id.tvSpeed).setVisibility(GONE);
            }
        }
    }

    /**
     * Also makes the description visible, so callers need not.
     */
    public final void showMessage(String message, int color) {
        Intrinsics.checkNotNullParameter(message, "message");
        ((TextView) findViewById(R.id.tvDescription)).setText(message);
        ((TextView) findViewById(R.id.tvDescription)).setTextColor(color);
        ((TextView) findViewById(R.id.tvDescription)).setVisibility(VISIBLE);
    }
}
