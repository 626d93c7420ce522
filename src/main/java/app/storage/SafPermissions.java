package app.storage;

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
}
