/*
 * One class stands in for five small callbacks, each holding two captured values in first and
 * second. Which constructor built an instance decides what those fields hold, and each interface
 * method casts them to the types it expects. So a method may only be called on an instance from
 * its matching constructor; any other pairing fails with a ClassCastException. The five jobs are:
 * opening the update link after a permission answer, handling a billing consume response,
 * reporting a download error, turning a web view result into a MediaFile, and telling a player
 * callback about changed tracks.
 */
package app.playback;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.media2.common.SessionPlayer;
import androidx.media2.player.MediaPlayer;

import com.code.app.downloader.model.DownloadStatus;
import com.code.app.downloader.model.DownloadUpdate;
import com.code.data.model.webview.WebViewResult;
import com.code.domain.app.model.AppConfig;
import com.code.domain.app.model.MediaFile;

import app.media.MediaResolver;

import java.util.List;

import app.downloader.FetchDownloadManager;

import callback.ResultCallback;
import host.HostActivity;
import reactive.ResultConsumer;
import reactive.ResultTransformer;
import app.billing.BillingError;
import app.billing.BillingManager;
import store.StorePurchase;

public final class ActionHandler implements
        MediaPlayer.x_2,
        ResultCallback,
        ResultConsumer,
        ResultTransformer {

    /**
     * Holds the first captured value, whose runtime type is set by the constructor used: an s_2, a
     * HostActivity, a DownloadUpdate, a MediaResolver or a BillingManager.
     */
    public final Object first;
    /**
     * Holds the second captured value, paired with first: a track List, AppConfig,
     * FetchDownloadManager, ContentParser or StorePurchase.
     */
    public final Object second;

    /**
     * Handles a permission answer. When it is granted, the config's update URL is opened with an
     * ACTION_VIEW intent, and an empty URL does nothing. When it is denied, a long toast is shown.
     */
    @Override
    public final void accept(Object obj) {
        Activity activity = (HostActivity) this.first;
        AppConfig config = (AppConfig) this.second;
        Boolean granted = (Boolean) obj;
        t9.Intrinsics.checkNotNullParameter(activity, "$activity");
        t9.Intrinsics.checkNotNullParameter(config, "$config");
        t9.Intrinsics.checkNotNullExpressionValue(granted, "it");
        if (granted) {
            String downloadUrl = config.getUpdateUrl();
            t9.Intrinsics.checkNotNull(downloadUrl);
            t9.Intrinsics.checkNotNullParameter(downloadUrl, "downloadUrl");
            if (!TextUtils.isEmpty(downloadUrl)) {
                t9.Intrinsics.checkNotNullParameter(downloadUrl, "webUrl");
                if (!TextUtils.isEmpty(downloadUrl)) {
                    try {
                        // Launch failures never propagate. Each one shows a short toast and is
                        // logged.
                        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(downloadUrl)));
                    } catch (ActivityNotFoundException e) {
                        // Java requires ActivityNotFoundException to be caught before the general
                        // Exception, so the missing-handler message is picked whenever no app can
                        // open the link.
                        Toast.makeText(activity,
                                activity.getString(com.video.downloadvideoforfacebookandinstagram.R.string.error_no_activity_handler),
                                0).show();
                        logging.Logger.error(e);
                    } catch (Exception e) {
                        Toast.makeText(activity,
                                activity.getString(com.video.downloadvideoforfacebookandinstagram.R.string.error_general), 0)
                                .show();
                        logging.Logger.error(e);
                    }
                }
            }
        } else {
            Toast.makeText(activity, com.video.downloadvideoforfacebookandinstagram.R.string.message_permission_denied, 1)
                    .show();
        }
    }

    /**
     * A result code of 0 is treated as success, and the listener, if set, is told the purchase was
     * consumed. Any other code is logged, and the listener receives a BillingError built from the
     * result's message text and that code. With no listener, only the log happens.
     */
    public final void onConsumeResponse(w4.e_2 billingResult, String str) {
        BillingManager this$0 = (BillingManager) this.first;
        StorePurchase this_run = (StorePurchase) this.second;
        t9.Intrinsics.checkNotNullParameter(this$0, "this$0");
        t9.Intrinsics.checkNotNullParameter(this_run, "$this_run");
        t9.Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        t9.Intrinsics.checkNotNullParameter(str, "$noName_1");
        int responseCode = billingResult.a;
        if (responseCode == 0) {
            BillingManager.Listener listener = this$0.listener;
            if (listener != null) {
                listener.onConsumed(this_run);
                return;
            }
            return;
        }
        logging.Logger2.log(t9.Intrinsics.stringPlus("Handling consumables : Error -> ", billingResult.b));
        BillingManager.Listener listener = this$0.listener;
        if (listener != null) {
            String debugMessage = billingResult.b;
            t9.Intrinsics.checkNotNullExpressionValue(debugMessage, "debugMessage");
            listener.onBillingError(this$0, new BillingError(debugMessage, responseCode));
        }
    }

    /**
     * Handles a download error. The error object is only null-checked and is not used. If an
     * update was captured, its status is dispatched as ERROR with a null third argument.
     */
    @Override
    public final void call(Object obj) {
        DownloadUpdate update = (DownloadUpdate) this.first;
        FetchDownloadManager this$0 = (FetchDownloadManager) this.second;
        t9.Intrinsics.checkNotNullParameter(this$0, "this$0");
        t9.Intrinsics.checkNotNullParameter((com.tonyodev.fetch2.Error) obj, "it");
        if (update != null) {
            this$0.dispatchStatus(DownloadStatus.ERROR, update, null);
        }
    }

    /**
     * The media URL is rewritten by the resolver's applyReplacements using the captured parser,
     * while the thumbnail is kept as is. A null title becomes an empty string; otherwise dots
     * become spaces, so "clip.part.one" turns into "clip part one".
     */
    @Override
    public final Object apply(Object obj) {
        MediaResolver this$0 = (MediaResolver) this.first;
        com.code.domain.app.parser.ContentParser $contentParser = (com.code.domain.app.parser.ContentParser) this.second;
        WebViewResult webViewResult = (WebViewResult) obj;
        t9.Intrinsics.checkNotNullParameter(this$0, "this$0");
        t9.Intrinsics.checkNotNullParameter($contentParser, "$contentParser");
        MediaFile create = MediaFile.Companion.create(MediaFile.Companion, this$0.applyReplacements(webViewResult.getUrl(), $contentParser), webViewResult.getThumb(), null, false, 12);
        String title = webViewResult.getTitle();
        create.setTitle(title == null ? "" : text.CharSequenceUtils.replace$default(title, ".", " ", false, 4));
        return create;
    }

    /**
     * Forwards the captured track list to the callback, passing the owner's this$0 as the player
     * argument.
     */
    @Override
    public final void i(SessionPlayer.PlayerCallback playerCallback) {
        MediaPlayer.s_2 this_synchronized = (MediaPlayer.s_2) this.first;
        List tracks = (List) this.second;
        playerCallback.onTracksChanged(this_synchronized.this$0, tracks);
    }

    public ActionHandler(MediaPlayer.s_2 owner, List list) {
        this.first = owner;
        this.second = list;
    }

    public ActionHandler(HostActivity host, AppConfig appConfig) {
        this.first = host;
        this.second = appConfig;
    }

    public ActionHandler(DownloadUpdate update, FetchDownloadManager fetchDownloadManager) {
        this.first = update;
        this.second = fetchDownloadManager;
    }

    public ActionHandler(MediaResolver mediaResolver, com.code.domain.app.parser.ContentParser contentParser) {
        this.first = mediaResolver;
        this.second = contentParser;
    }

    public ActionHandler(BillingManager billingManager, StorePurchase purchase) {
        this.first = billingManager;
        this.second = purchase;
    }
}
