package host;

import app.storage.StorageManager2;

/**
 * An activity that keeps the storage manager of a running storage request, so that the picker's
 * and the permission dialog's results reach it.
 */
public interface StorageHelperHost {
    void setStorageHelper(StorageManager2 storageHelper);
}
