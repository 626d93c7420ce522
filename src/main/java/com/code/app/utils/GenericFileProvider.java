package com.code.app.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * The app's own FileProvider (authority {@code <package>.fileprovider}); its companion opens and
 * shares downloaded files with other apps through content URIs. A content:// URI is used as it
 * is; a file path or file:// URI is handed out as this provider's content URI (a file:// URI may not
 * leave the app).
 */
public class GenericFileProvider extends FileProvider {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public Uri getUri(Context context, String filePath) {
            if (filePath.startsWith("content://")) {
                return Uri.parse(filePath);
            }
            File file = filePath.startsWith("file://") ? new File(Uri.parse(filePath).getPath()) : new File(filePath);
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        }

        /** The mime type for the file's extension, or any type when it has none. */
        public String getMimeType(String filePath) {
            String extension = MimeTypeMap.getFileExtensionFromUrl(filePath);
            String mimeType = extension == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
            return mimeType == null ? "*/*" : mimeType;
        }

        /** Lets the user pick the app that opens the file. */
        public void openWith(Context context, String filePath, String mimeType) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(getUri(context, filePath), mimeType == null ? getMimeType(filePath) : mimeType);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            start(context, Intent.createChooser(intent, null));
        }

        public static void openWith$default(Companion companion, Context context, String filePath, String mimeType, int defaults) {
            companion.openWith(context, filePath, (defaults & 4) != 0 ? null : mimeType);
        }

        /** Opens the file in the given app, or in the default viewer when no package is given. */
        public void openFile(Context context, String filePath, String mimeType, String title, String targetPackage) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(getUri(context, filePath), mimeType == null ? getMimeType(filePath) : mimeType);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (targetPackage != null) {
                intent.setPackage(targetPackage);
            }
            start(context, title == null ? intent : Intent.createChooser(intent, title));
        }

        public static void openFile(Companion companion, Context context, String filePath, String mimeType, String title,
                                    String targetPackage, int defaults) {
            companion.openFile(context, filePath, (defaults & 4) != 0 ? null : mimeType, (defaults & 8) != 0 ? null : title,
                (defaults & 16) != 0 ? null : targetPackage);
        }

        public static void openFile(Companion companion, Context context, String filePath, String mimeType, int defaults) {
            companion.openFile(context, filePath, (defaults & 4) != 0 ? null : mimeType, null, null);
        }

        /** Shares the file (to the given app when a package is given). */
        public void share(Context context, String filePath, String mimeType, String title, String targetPackage) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType(mimeType == null ? getMimeType(filePath) : mimeType);
            intent.putExtra(Intent.EXTRA_STREAM, getUri(context, filePath));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (targetPackage != null) {
                intent.setPackage(targetPackage);
                start(context, intent);
            } else {
                start(context, Intent.createChooser(intent, title));
            }
        }

        public static void share$default(Companion companion, Context context, String filePath, String mimeType, String title,
                                         String targetPackage, int defaults) {
            companion.share(context, filePath, (defaults & 4) != 0 ? null : mimeType, (defaults & 8) != 0 ? null : title,
                (defaults & 16) != 0 ? null : targetPackage);
        }

        /** The file handed to a service's repost action (the content selector's repost intent). */
        public Intent createRepostIntent(Context context, Uri uri, String repostIntent, String mimeType) {
            Intent intent = new Intent(repostIntent);
            intent.setDataAndType(uri, mimeType);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            return intent;
        }

        /**
         * Shares the file straight to the service's app; throws ActivityNotFoundException (with
         * errorMessage) when no app is named or it is not installed, so the caller can fall back.
         */
        public void shareToApp(Context context, String uriText, String targetPackage, String mimeType, String errorMessage) {
            if (targetPackage == null || targetPackage.isEmpty()) {
                throw new ActivityNotFoundException(errorMessage);
            }
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType(mimeType == null ? "*/*" : mimeType);
            intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(uriText));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setPackage(targetPackage);
            context.startActivity(intent);
        }

        /**
         * Shares the file through the system chooser (with the repost URL as text when there is
         * one); shows errorMessage when no app can take it.
         */
        public void shareWithChooser(Context context, String uriText, String repostUrl, String targetPackage, String mimeType,
                                     String errorMessage) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType(mimeType == null ? "*/*" : mimeType);
            intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(uriText));
            if (repostUrl != null && !repostUrl.isEmpty()) {
                intent.putExtra(Intent.EXTRA_TEXT, repostUrl);
            }
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                context.startActivity(Intent.createChooser(intent, null));
            } catch (ActivityNotFoundException e) {
                android.widget.Toast.makeText(context, errorMessage, android.widget.Toast.LENGTH_SHORT).show();
            }
        }

        private static void start(Context context, Intent intent) {
            if (!(context instanceof android.app.Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                android.widget.Toast.makeText(context, com.video.downloadvideoforfacebookandinstagram.R.string.error_no_activity_handler,
                    android.widget.Toast.LENGTH_SHORT).show();
            }
        }
    }
}
