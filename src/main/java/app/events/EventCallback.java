/*
 * Single-method callback that hands a StorageManager2 instance to its listener.
 */
package app.events;

import app.storage.StorageManager2;

public interface EventCallback {
    void onEvent(StorageManager2 storageManager2);
}
