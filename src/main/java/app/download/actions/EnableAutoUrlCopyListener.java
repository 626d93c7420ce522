/*
 * Click handler that stores true under the preference key read from the
 * pref_key_download_auto_url_copied string; it is the counterpart of DisableAutoUrlCopyListener,
 * which stores false.
 */
package app.download.actions;

import android.content.SharedPreferences;

import com.code.app.view.download.DownloadListFragment;
import com.video.downloadvideoforfacebookandinstagram.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EnableAutoUrlCopyListener extends Lambda implements Function1 {
    public final DownloadListFragment this$0;
    public final SharedPreferences $preferences;

    public EnableAutoUrlCopyListener(SharedPreferences sharedPreferences, DownloadListFragment downloadListFragment) {
        super(1);
        this.$preferences = sharedPreferences;
        this.this$0 = downloadListFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        // edit() and apply() commit this single change asynchronously; the key string is looked up
        // when clicked, so the fragment must be attached at that point.
        this.$preferences.edit().putBoolean(this.this$0.getString(R.string.pref_key_download_auto_url_copied), true).apply();
        return Unit.INSTANCE;
    }
}
