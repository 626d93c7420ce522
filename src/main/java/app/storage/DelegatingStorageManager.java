/*
 * Routes every StorageManager2 call to one delegate picked from a storage path. selectDelegate
 * asks each factory in SafPermissions.providers, in order, whether it supports a seed path and
 * builds the delegate from the first match. With no match it falls back to a SAFManager on the
 * application context, and a previous delegate that differs from the new one is closed. initWith
 * or requestStorageAccess must run before the other calls, because those reach the delegate
 * through requireDelegate, which throws while it is null. Methods taking a File pass its absolute
 * path to the path-based variant.
 */
package app.storage;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

import app.storage2.UriFileOutputStream;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import t9.Intrinsics;

import kotlin.Unit;

import host.HostActivity;

public final class DelegatingStorageManager implements StorageManager2 {
    public final Context context;
    /**
     * Null until selectDelegate first runs; later selections replace it but never clear it.
     */
    public StorageManager2 delegate;

    public DelegatingStorageManager(Context context) {
        this.context = context;
    }

    // Overrides

    @Override
    public void initWith(Context context, String storagePath) {
        // The context argument goes unused here; selection relies on the context given to the
        // constructor.
        selectDelegate(storagePath);
    }

    @Override
    public boolean isPathSupported(String path) {
        Intrinsics.checkNotNullParameter(path, "filePath");
        return requireDelegate().isPathSupported(path);
    }

    @Override
    public boolean canAccessPath(Context context, String path) {
        Intrinsics.checkNotNullParameter(path, "filePath");
        return requireDelegate().canAccessPath(context, path);
    }

    @Override
    public boolean canWritePath(Context context, String filePath) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        return requireDelegate().canWritePath(context, filePath);
    }

    @Override
    public UriFileOutputStream createFile(Context context, String fileName, Long size) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fileName, "filePath");
        return requireDelegate().createFile(context, fileName, size);
    }

    @Override
    public boolean hasUriPermission(Uri uri) {
        return requireDelegate().hasUriPermission(uri);
    }

    @Override
    public boolean hasFileAccess(Context context, File targetFolder) {
        return requireDelegate().hasFileAccess(context, targetFolder);
    }

    @Override
    public boolean canAccessFile(Context context, File file) {
        Intrinsics.checkNotNullParameter(context, "context");
        String absolutePath = file.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "file.absolutePath");
        // Goes through this class's canAccessPath rather than the delegate's canAccessFile, so the
        // delegate receives a path string.
        return canAccessPath(context, absolutePath);
    }

    @Override
    public boolean canAccessFolderPath(Context context, String folderPath) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(folderPath, "folder");
        return requireDelegate().canAccessFolderPath(context, folderPath);
    }

    @Override
    public boolean canAccessFolder(Context context, File file) {
        String absolutePath = file.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "folder.absolutePath");
        // Like canAccessFile, this reduces the File to its absolute path and reuses the path-based
        // check.
        return canAccessFolderPath(context, absolutePath);
    }

    @Override
    public Uri getFileUri(Context context, String filePath) {
        return requireDelegate().getFileUri(context, filePath);
    }

    @Override
    public Uri getFileUriFromPath(Context context, String filePath) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        return requireDelegate().getFileUriFromPath(context, filePath);
    }

    @Override
    public boolean copyFile(Context context, File sourceFile, File targetFile) {
        Intrinsics.checkNotNullParameter(sourceFile, "sourceFile");
        Intrinsics.checkNotNullParameter(targetFile, "targetFile");
        return requireDelegate().copyFile(context, sourceFile, targetFile);
    }

    @Override
    public long getFreeSpace(String path) {
        return requireDelegate().getFreeSpace(path);
    }

    @Override
    public void requestAccess(HostActivity activity, String defaultFolder, boolean skipConfirm, Function1<? super String, Unit> selectedCallback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(selectedCallback, "selectedCallback");
        requireDelegate().requestAccess(activity, defaultFolder, skipConfirm, selectedCallback);
    }

    @Override
    public void requestStorageAccess(HostActivity activity, String targetFolder, Function0<Unit> deniedCallback, Function0<Unit> grantedCallback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(targetFolder, "storagePath");
        Intrinsics.checkNotNullParameter(grantedCallback, "grantedCallback");
        // The delegate is reselected from the target folder before the request, so a folder served
        // by another provider switches delegates and closes the old one first.
        selectDelegate(targetFolder);
        requireDelegate().requestStorageAccess(activity, targetFolder, deniedCallback, grantedCallback);
    }

    @Override
    public boolean handleActivityResult(HostActivity activity, int requestCode, int resultCode, Intent intent) {
        return requireDelegate().handleActivityResult(activity, requestCode, resultCode, intent);
    }

    @Override
    public void close() {
        // The field keeps pointing at the closed delegate, so requireDelegate still returns it
        // afterwards.
        requireDelegate().close();
    }

    // Helpers

    /**
     * Selects the delegate that will be used (based on only the seed path).
     * If replacing an existing delegate, the existing delegate is closed.
     */
    public final void selectDelegate(String seedPath) {
        StorageManager2 newDelegate = null;

        // We assume that the first provider that will
        // "support" the seed path can produce a delegate
        for (StorageProviderFactory provider : SafPermissions.providers) {
            // The first match wins, so the order of providers decides which factory handles a path
            // that several of them support.
            if (provider.supportsPath(context, seedPath)) {
                newDelegate = provider.createProvider(context);
                break;
            }
        }

        // If no delegate was selected, then we make a SAF routed provider
        if (newDelegate == null) {
            // The fallback is given the application context rather than the context passed to this
            // class's constructor.
            newDelegate = new SAFManager(context.getApplicationContext());
        }
        // areEqual compares with equals and tolerates null. When a factory hands back a delegate
        // equal to the current one, close is skipped, so the delegate being kept is not closed.
        if (!Intrinsics.areEqual(newDelegate, delegate)) {
            if (delegate != null) delegate.close();
        }
        delegate = newDelegate;
    }


    /**
     * Get the storage delegate
     */
    public final StorageManager2 requireDelegate() {
        StorageManager2 selectedDelegate = delegate;
        if (selectedDelegate == null) {
            // Reached by any delegated call made before selectDelegate has run even once.
            throw new IllegalStateException("You need to initialize SAM first. Call 'initWith' or 'initWithPermissionRequest' to init.");
        }
        return selectedDelegate;
    }
}
