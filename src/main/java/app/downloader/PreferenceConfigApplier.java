/*
 * Receives a loaded DownloadConfig, overwrites its fields with values from SharedPreferences, and
 * saves it with DownloadConfigStore.SaveConfigTask. The preference keys come from string
 * resources, and each read falls back to a fixed default when the key is absent. The config object
 * passed in is changed in place and is the same one that gets saved.
 */
package app.downloader;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Environment;

import com.code.app.downloader.model.DownloadConfig;
import com.video.downloadvideoforfacebookandinstagram.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PreferenceConfigApplier implements DownloadConfigStore.ConfigCallback {
    public final Context appContext;
    public final DownloadObserver callback;
    public final Resources resources;
    public final SharedPreferences preferences;

    public PreferenceConfigApplier(Resources resources, SharedPreferences preferences, Context context,
                                   File configFile, DownloadObserver callback) {
        this.resources = resources;
        this.preferences = preferences;
        this.appContext = context;
        this.callback = callback;
    }

    @Override
    public void onLoaded(DownloadConfig downloadConfig) {
        Resources resources = this.resources;
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        SharedPreferences sharedPreferences = this.preferences;
        DownloadConfig config = downloadConfig;
        // An absent location defaults to the absolute path of the external storage directory.
        String string = sharedPreferences.getString(resources.getString(R.string.pref_key_download_location), Environment.getExternalStorageDirectory().getAbsolutePath());
        Intrinsics.checkNotNull(string);
        config.setDownloadLocation(string);
        String string2 = sharedPreferences.getString(resources.getString(R.string.pref_key_download_threads), "3");
        Intrinsics.checkNotNull(string2);
        // The thread count is stored as a string, default 3, and parsed with Integer.parseInt,
        // which throws NumberFormatException on a non-numeric value.
        config.setMaxConcurrentDownloads(Integer.parseInt(string2));
        config.setDownloadFileParallel(sharedPreferences.getBoolean(resources.getString(R.string.pref_key_download_parallel_segments), false));
        // The hostname whitelist is a comma-separated string, split with no trimming and with
        // empty pieces dropped, so a,,b, becomes [a, b] and a piece with a space after a comma
        // keeps that space; an absent key gives a null list.
        String string3 = sharedPreferences.getString(resources.getString(R.string.pref_key_download_whitelist_hostnames), null);
        ArrayList<String> arrayList = null;
        if (string3 != null) {
            CharSequence text = string3;
            String[] strArr = new String[]{","};
            Iterable parts = StringsKt.split(text, strArr, false, 0);
            arrayList = new ArrayList();
            Iterator iterator = parts.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                String str = (String) next;
                boolean notEmpty = true;
                if (!(str.length() > 0)) {
                    notEmpty = false;
                }
                if (notEmpty) {
                    arrayList.add(str);
                }
            }
        }
        config.setDownloadWhitelistHostnames(arrayList);
        // Notifications are forced on, whatever the preferences hold.
        config.setShowNotification(true);
        config.setUseWifiOnly(sharedPreferences.getBoolean(resources.getString(R.string.pref_key_download_wifi_only), false));
        // Defaults differ per key: gallery sync, failure notification, vibration and light default
        // to on, completion notification to off, and ringtones to null.
        config.setSyncGallery(sharedPreferences.getBoolean(resources.getString(R.string.pref_key_sync_gallery), true));
        config.setShowNotificationCompleted(sharedPreferences.getBoolean(resources.getString(R.string.pref_key_download_notification_completion), false));
        config.setShowNotificationFailed(sharedPreferences.getBoolean(resources.getString(R.string.pref_key_download_notification_failure), true));
        config.setEnableVibration(sharedPreferences.getBoolean(resources.getString(R.string.pref_key_notifications_vibrate_download), true));
        config.setEnableLight(sharedPreferences.getBoolean(resources.getString(R.string.pref_key_notifications_light_download), true));
        config.setRingtoneComplete(sharedPreferences.getString(resources.getString(R.string.pref_key_ringtone_download_complete), null));
        config.setRingtoneFail(sharedPreferences.getString(resources.getString(R.string.pref_key_ringtone_download_fail), null));

        // If appContext is null this check throws before the save starts; a null callback is
        // allowed, in which case the save still runs but no observer receives the command.
        Context context = this.appContext;
        Intrinsics.checkNotNullExpressionValue(context, "appContext");
        DownloadObserver downloadObserver = this.callback;
        // The saved file holds these merged values, so the next load returns them directly.
        // Once saved, the service is told to apply it (code 6).
        new DownloadConfigStore.SaveConfigTask(context, downloadObserver, connection -> connection.send(6, null)).execute(new DownloadConfig[]{downloadConfig});
    }
}
