/*
 * A contract for storage backends. It checks whether paths, files, folders and URIs can be
 * accessed or written, requests access through a HostActivity using callbacks and activity
 * results, creates and copies files, reports free space and releases resources with close.
 * PickFolderDefaults adds a mask-driven helper over requestAccess.
 */
package app.storage;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

import app.storage2.UriFileOutputStream;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import host.HostActivity;

public interface StorageManager2 {
    boolean hasFileAccess(Context context, File downloadPath);

    boolean isPathSupported(String targetFileAbsPath);

    boolean handleActivityResult(HostActivity activity, int requestCode, int resultCode, Intent data);

    boolean canAccessPath(Context context, String targetFileAbsPath);

    boolean canWritePath(Context context, String targetFileAbsPath);

    void requestStorageAccess(HostActivity activity, String targetFolder, Function0<Unit> deniedCallback, Function0<Unit> grantedCallback);

    void initWith(Context context, String seedPath);

    UriFileOutputStream createFile(Context context, String name, Long durationOrSize);

    boolean copyFile(Context context, File sourceFile, File targetFile);

    void close();

    long getFreeSpace(String path);

    Uri getFileUri(Context context, String mediaFilePath);

    boolean hasUriPermission(Uri path);

    void requestAccess(HostActivity activity, String expectedPath, boolean allowCreate, Function1<? super String, Unit> selectedCallback);

    boolean canAccessFile(Context context, File targetFile);

    boolean canAccessFolder(Context context, File folder);

    Uri getFileUriFromPath(Context context, String filePath);

    boolean canAccessFolderPath(Context context, String folderPath);

    final class PickFolderDefaults {

        // Applies the defaults chosen by the mask; the path defaults to null when bit 2 is set
        public static void requestAccessWithDefaults(StorageManager2 manager, HostActivity activity, String path, boolean allowCreate, Function1 selectedCallback, int mask, Object unused) {
            // Bit 4 forces allowCreate to true, and the other bits and the final argument are
            // never read. Example: mask 6 calls requestAccess with a null path and true whatever
            // was passed in, while mask 0 passes path and allowCreate through unchanged.
            manager.requestAccess(activity, (mask & 2) != 0 ? null : path, (mask & 4) != 0 ? true : allowCreate, selectedCallback);
        }
    }
}
