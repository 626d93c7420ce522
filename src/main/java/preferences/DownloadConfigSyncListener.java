/*
 * Listens for shared-preference changes coming from the settings fragment and, for a fixed set of
 * download, notification, ringtone and gallery-sync keys, pushes the stored settings into the
 * fragment's downloader. The listener holds only the fragment reference. Every call looks the
 * fragment's context and resources up again and compares the changed key against resource strings.
 * It then reads download_config.json from the app's internal files directory and starts the load
 * through a PreferenceConfigApplier. Nothing happens while the fragment is detached. The
 * fragment's downloader must already be assigned, or the call throws.
 */
package preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import app.downloader.DownloadConfigStore;
import app.downloader.DownloadObserver;
import app.downloader.PreferenceConfigApplier;
import logging.Logger2;

import com.code.app.view.more.settings.SettingsActivity;
import com.video.downloadvideoforfacebookandinstagram.R;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

/**
 * Registered on the fragment's SharedPreferences, so it runs on every key change, not just
 * download-related ones.
 */
public final class DownloadConfigSyncListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Source of context, resources and the downloader instance; read fresh on each change.
     */
    public final SettingsActivity.SettingsFragment settingsFragment;

    public DownloadConfigSyncListener(SettingsActivity.SettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }

    /**
     * A null key never matches, because areEqual treats null as unequal to any non-null string, so
     * no sync runs for it.
     */
    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        SettingsActivity.SettingsFragment fragment = this.settingsFragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // requireContext throws when the fragment has no host, so a detached fragment skips the
        // whole sync.
        if (fragment.getActivity() != null) {
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullParameter(context, "context");
            Resources resources = context.getResources();
            // Only download-related preferences trigger a config sync
            if (Intrinsics.areEqual(str, resources.getString(R.string.pref_key_download_location))
                    || Intrinsics.areEqual(str, resources.getString(R.string.pref_key_download_threads))
                    || Intrinsics.areEqual(str, resources.getString(R.string.pref_key_download_parallel_segments))
                    || Intrinsics.areEqual(str, resources.getString(R.string.pref_key_download_whitelist_hostnames))
                    || Intrinsics.areEqual(str, resources.getString(R.string.pref_key_download_notification))
                    || Intrinsics.areEqual(str, resources.getString(R.string.pref_key_download_wifi_only))
                    || Intrinsics.areEqual(str, resources.getString(R.string.pref_key_sync_gallery))
                    || Intrinsics.areEqual(str, resources.getString(R.string.pref_key_download_notification_completion))
                    || Intrinsics.areEqual(str, resources.getString(R.string.pref_key_download_notification_failure))
                    || Intrinsics.areEqual(str, resources.getString(R.string.pref_key_notifications_vibrate_download))
                    || Intrinsics.areEqual(str, resources.getString(R.string.pref_key_notifications_light_download))
                    || Intrinsics.areEqual(str, resources.getString(R.string.pref_key_ringtone_download_complete))
                    || Intrinsics.areEqual(str, resources.getString(R.string.pref_key_ringtone_download_fail))) {
                Context context1 = fragment.requireContext();
                DownloadObserver downloader = fragment.downloader;
                // An unset downloader makes throwUninitializedPropertyAccessException throw, so
                // the throw null after it is never reached.
                if (downloader == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("downloader");
                    throw null;
                }
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "preferences");
                Intrinsics.checkNotNullParameter(context1, "context");
                Intrinsics.checkNotNullParameter(downloader, "downloader");
                Intrinsics.checkNotNullParameter(sharedPreferences, "preferences");
                // The applier gets the application context, so it holds no reference to the
                // fragment's activity context.
                Context applicationContext = context1.getApplicationContext();
                // Fixed file name inside the app's internal files directory; the same File is
                // handed to both the applier and the task.
                File file = new File(context1.getFilesDir(), "download_config.json");
                Resources resources1 = context1.getResources();
                // The config is loaded from that file in an asynchronous task and applied. The log line below runs once
                // the task is started, not when the save finishes.
                new DownloadConfigStore.LoadConfigTask(new PreferenceConfigApplier(resources1, sharedPreferences,
                        applicationContext, file, downloader))
                        .execute(new File[]{file});
                Logger2.log("Download Config was synced");
            }
        }
    }
}
