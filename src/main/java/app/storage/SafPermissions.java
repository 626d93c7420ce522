package app.storage;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The storage provider factories that DelegatingStorageManager asks, in order, before it falls
 * back to SAFManager.
 */
public final class SafPermissions {
    public static final List<StorageProviderFactory> providers = new ArrayList<>();

    private SafPermissions() {
    }

    /** True once the app holds a persisted document-tree permission (the user picked a folder before). */
    public static boolean isGranted(Context context) {
        return !context.getContentResolver().getPersistedUriPermissions().isEmpty();
    }
}
