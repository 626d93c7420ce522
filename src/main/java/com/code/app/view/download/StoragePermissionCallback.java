/*
 * Runs as a no-argument Kotlin Function0 before renaming. If the storage manager reports the
 * download's path as writable for the activity, it opens the fragment's rename dialog for that
 * download. Otherwise it posts the write-permission error to the view model's message LiveData.
 */
package com.code.app.view.download;

import android.content.Context;

import com.video.downloadvideoforfacebookandinstagram.R;

import kotlin.Unit;

import app.download.actions.DownloadItemWrapper;

import kotlin.jvm.functions.Function0;

import host.HostActivity;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.MutableLiveData;

import app.storage.StorageManager2;

/**
 * Opens the rename dialog when the file path is writable, else reports a write permission error.
 */
public final class StoragePermissionCallback extends Lambda implements Function0 {
    /**
     * Captured at construction, so each invoke checks the activity and path passed in then.
     */
    public final StorageManager2 $sam;
    public final HostActivity $activity;
    public final String $filePath;
    public final DownloadListFragment listFragment;
    public final DownloadItemWrapper $download;

    public StoragePermissionCallback(StorageManager2 storageManager2, HostActivity hostActivity, String str, DownloadListFragment downloadListFragment, DownloadItemWrapper downloadItemWrapper) {
        super(0);
        this.$sam = storageManager2;
        this.$activity = hostActivity;
        this.$filePath = str;
        this.listFragment = downloadListFragment;
        this.$download = downloadItemWrapper;
    }

    @Override
    public Object invoke() {
        if (this.$sam.canWritePath(this.$activity, this.$filePath)) {
            DownloadListFragment downloadListFragment = this.listFragment;
            downloadListFragment.showRenameDialog(this.$download);
        } else {
            DownloadListFragment downloadListFragment2 = this.listFragment;
            MutableLiveData<String> message = downloadListFragment2.getDownloadViewModel().getMessage();
            Context context = listFragment.getContext();
            // The message is null when the fragment is detached from its context.
            message.setValue(context == null ? null : context.getString(R.string.error_write_permission));
        }
        // Function0 requires a return value, so Unit is returned in both branches.
        return Unit.INSTANCE;
    }
}
