/*
 * Reacts to clipboard changes for AutoDownloadService. When the auto-download-on-copy preference
 * is on (true when unset) and the clipboard holds a URL for which isIncludedService returns true,
 * it starts MainActivity with a fixed set of intent flags. Preferences and loader are fetched from
 * the service's injected providers on every change, not cached here.
 */
package app.download.actions;

import android.content.ClipboardManager;
import android.content.Intent;
import android.content.SharedPreferences;

import com.code.app.view.download.AutoDownloadService;
import com.code.app.view.main.MainActivity;
import com.video.downloadvideoforfacebookandinstagram.R;

import app.interactor.MediaLoader;

public final class ClipboardWatcher implements ClipboardManager.OnPrimaryClipChangedListener {
    public final AutoDownloadService instance;

    public ClipboardWatcher(AutoDownloadService service) {
        this.instance = service;
    }

    @Override
    public final void onPrimaryClipChanged() {
        AutoDownloadService this$0 = this.instance;
        t9.m_2.e(this$0, "this$0");
        gj.a_2<SharedPreferences> provider12 = this$0.preferences;
        // A null provider means the service's field was never injected; this path ends at throw
        // null, which throws a NullPointerException if the call before it returns.
        if (provider12 != null) {
            if (provider12.get().getBoolean(this$0.getString(R.string.pref_key_download_auto_url_copied), true)) {
                String copiedUrl = DownloadInputController.Companion.getClipboardUrl(this$0);
                // No URL on the clipboard, or a URL the loader does not include, ends the callback
                // without any action.
                if (copiedUrl != null) {
                    gj.a_2<MediaLoader> provider13 = this$0.socialInteractor;
                    if (provider13 != null) {
                        if (provider13.get().isIncludedService(copiedUrl)) {
                            Intent startMainIntent = new Intent(this$0, MainActivity.class);
                            startMainIntent.addFlags(268566528);
                            this$0.startActivity(startMainIntent);
                            return;
                        }
                        return;
                    }
                    t9.m_2.l("socialInteractor");
                    throw null;
                }
                return;
            }
            return;
        }
        t9.m_2.l("preferences");
        throw null;
    }
}
