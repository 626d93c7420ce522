/*
 * Shared scan-completion callback for MediaScannerConnection. It only logs each scanned path
 * together with the Uri reported for it.
 */
package app.di3;

import android.media.MediaScannerConnection;
import android.net.Uri;

import logging.Logger2;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public static final MediaScanListener INSTANCE = new MediaScanListener();

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        Logger2.log("Media Scanner scanned " + path + ", " + uri);
    }
}
