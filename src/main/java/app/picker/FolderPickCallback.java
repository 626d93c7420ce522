package app.picker;

import app.storage.StorageManager2;
import host.HostActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives the folder picked through a storage manager: hands it on to the caller's callback and
 * then releases the manager's pending request.
 */
public final class FolderPickCallback implements Function1<String, Unit> {
    public final StorageManager2 storageManager;
    public final HostActivity activity;
    public final Function1<? super String, ?> selectCallback;

    public FolderPickCallback(StorageManager2 storageManager, HostActivity activity, Function1<? super String, ?> selectCallback) {
        this.storageManager = storageManager;
        this.activity = activity;
        this.selectCallback = selectCallback;
    }

    @Override
    public Unit invoke(String folder) {
        selectCallback.invoke(folder);
        storageManager.close();
        return Unit.INSTANCE;
    }
}
