/*
 * Several unrelated callbacks share this class, each keeping two captured values plus a kind tag
 * set by its constructor. Only accept reads kind: 2 selects the download-error branch, and every
 * other value falls into the two-callback branch. The remaining methods cast first and second
 * directly, so each must be called on an instance from the matching constructor. The jobs are
 * forwarding items to a player notifier, storing a task result for rewards and analytics,
 * resolving a media response into a WebViewResult, deleting a list row on its action button, and
 * delivering download lookups.
 */
package app.playback;

import text.StringUtils;

import android.content.Context;
import android.view.View;

import androidx.media2.player.h_2;
import androidx.media2.player.p0_2;

import com.code.app.MainApplication;
import com.code.app.downloader.model.DownloadStatus;
import com.code.app.downloader.model.DownloadUpdate;
import com.code.data.model.webview.WebViewResult;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.media.MediaResolver;
import app.media.WebViewResultListToken2;

import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

import app.downloader.FetchDownloadManager;

import adapter.DownloadAdapter;
import app.reward.RewardAdManager;
import callback.ResultCallback;
import http.WebUrl;
import app.input.InputAdapter;
import reactive.ResultTransformer;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class DelegatingCallback implements
        h_2.j_2,
        OnCompleteListener,
        ResultCallback,
        DownloadAdapter.ItemChildClickListener,
        ResultTransformer {

    /**
     * Tags each instance with a value from 0 to 5, set per constructor. accept alone consults it.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final void a(p0_2.b_2 notifier) {
        h_2 player = (h_2) this.first;
        List items = (List) this.second;
        // A null player throws here, before the notifier is reached.
        Objects.requireNonNull(player);
        notifier.g(player, items);
    }

    /**
     * Acts only when the task succeeded and returned a non-null string. That string is stored as
     * the reward manager's pendingRewardName and set as the analytics user ID for the captured
     * context. A failed task or a null result changes nothing.
     */
    @Override
    public final void onComplete(Task it) {
        MainApplication this$0 = (MainApplication) this.first;
        Context $context = (Context) this.second;
        MainApplication.NotificationChannelSetup companion = MainApplication.NotificationChannelSetup;
        t9.Intrinsics.checkNotNullParameter(this$0, "this$0");
        t9.Intrinsics.checkNotNullParameter($context, "$context");
        if (it.isSuccessful()) {
            String str = (String) it.getResult();
            if (str != null) {
                RewardAdManager rewardAdManager = this$0.appSettings;
                // An unset appSettings field always ends in an exception, so this callback must
                // not complete before that field is assigned.
                if (rewardAdManager == null) {
                    t9.Intrinsics.throwUninitializedPropertyAccessException("rewardAdManager");
                    throw null;
                }
                t9.Intrinsics.checkNotNullParameter(str, "<set-?>");
                rewardAdManager.pendingRewardName = str;
                FirebaseAnalytics.getInstance($context).setUserId(str);
            }
        }
    }

    /**
     * The response body is taken from the pair's first element. A body containing
     * "manifest_restricted" is rejected with a ForbiddenException that carries the body. Next, the
     * body is tried as a URL; a parse failure just leaves url null, and the body is then read as a
     * JSON list of results.
     */
    @Override
    public Object apply(Object o) throws Exception {
        MediaResolver this$0 = (MediaResolver) this.first;
        String $mediaUrl = (String) this.second;
        kotlin.Pair pair = (kotlin.Pair) o;
        t9.Intrinsics.checkNotNullParameter(this$0, "this$0");
        t9.Intrinsics.checkNotNullParameter($mediaUrl, "$mediaUrl");
        String body = (String) pair.getFirst();
        if (StringUtils.contains$default(body, "manifest_restricted", false, 2)) {
            throw new app.errors.ForbiddenException(body);
        }
        t9.Intrinsics.checkNotNullParameter(body, "$this$toHttpUrlOrNull");
        WebViewResult result = null;
        WebUrl url = null;
        try {
            t9.Intrinsics.checkNotNullParameter(body, "$this$toHttpUrl");
            WebUrl.Builder builder = new WebUrl.Builder();
            builder.parse(null, body);
            url = builder.build();
        } catch (IllegalArgumentException ignored) {}
        // When the whole body parses as a URL, it serves as both the media URL and the thumbnail.
        if (url != null) {
            // The response is a direct URL.
            result = new WebViewResult();
            result.setThumb(body);
            result.setUrl(body);
        } else {
            com.google.gson.Gson jsonParser = this$0.gson;
            Type type = new WebViewResultListToken2().type;
            t9.Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<List<WebViewResult>>() {}.type");
            // If Gson yields null, for example for an empty body, result stays null and the
            // exception below is thrown, naming the requested media URL.
            List results = (List) jsonParser.fromJson(body, type);
            if (results != null) {
                // Pick the first result whose URL parses.
                Iterator iterator = results.iterator();
                boolean found;
                do {
                    // An empty list, or a list where no entry has a URL that parses, ends in
                    // NoSuchElementException rather than the null-result exception. For instance,
                    // with entries holding an empty URL and then a valid one, the second entry is
                    // returned.
                    if (!iterator.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    result = (WebViewResult) iterator.next();
                    String resultUrl = result.getUrl();
                    found = false;
                    if (resultUrl != null && resultUrl.length() != 0) {
                        String candidate = result.getUrl();
                        t9.Intrinsics.checkNotNullParameter(candidate, "$this$toHttpUrlOrNull");
                        WebUrl parsed = null;
                        try {
                            t9.Intrinsics.checkNotNullParameter(candidate, "$this$toHttpUrl");
                            WebUrl.Builder builder = new WebUrl.Builder();
                            builder.parse(null, candidate);
                            parsed = builder.build();
                        } catch (IllegalArgumentException ignored) {}
                        found = parsed != null;
                    }
                } while (!found);
            }
            if (result == null) {
                throw new Exception(t9.Intrinsics.stringPlus("PinterestService parsed result empty ", $mediaUrl));
            }
        }
        return result;
    }

    /**
     * Only a click on the ibAction view does anything. The row at that position is removed from
     * the adapter, and the input adapter's current data is then handed to onSaveChanged to be
     * saved.
     */
    @Override
    public final void onItemChildClick(DownloadAdapter downloadAdapter, View view, int i2) {
        functions.Callback1 onSaveChanged = (functions.Callback1) this.first;
        InputAdapter this$0 = (InputAdapter) this.second;
        t9.Intrinsics.checkNotNullParameter(onSaveChanged, "$onSaveChanged");
        t9.Intrinsics.checkNotNullParameter(this$0, "$this_apply");
        if (view.getId() == com.video.downloadvideoforfacebookandinstagram.R.id.ibAction) {
            downloadAdapter.data.remove(i2 + 0);
            downloadAdapter.notifyItemRemoved(i2 + 0);
            downloadAdapter.onDataSizeChanged(0);
            // Rebinds every row after the removed one so their positions stay correct. With 5 rows
            // and row 1 removed, size is 4, so rows 1 through 3 are refreshed (start 1, count 3).
            downloadAdapter.notifyItemRangeChanged(i2 + 0, downloadAdapter.data.size() - (i2 + 0));
            List list = this$0.data;
            t9.Intrinsics.checkNotNullExpressionValue(list, "this.data");
            onSaveChanged.invoke(list);
        }
    }

    /**
     * Must only be called on instances built by the download-error or two-callback constructors,
     * since other kinds would fail the casts in the default branch.
     */
    @Override
    public final void accept(Object obj) {
        switch (kind) {
            // Like ActionHandler's download-error handler, but this one also logs the error's
            // throwable, even when no update was captured.
            case 2:
                DownloadUpdate update = (DownloadUpdate) this.first;
                FetchDownloadManager this$0 = (FetchDownloadManager) this.second;
                t9.Intrinsics.checkNotNullParameter(this$0, "this$0");
                t9.Intrinsics.checkNotNullParameter((com.tonyodev.fetch2.Error) obj, "error");
                if (update != null) {
                    this$0.dispatchStatus(DownloadStatus.ERROR, update, null);
                }
                logging.Logger.error(((com.tonyodev.fetch2.Error) obj).getThrowable());
                return;
            // A non-empty list sends its first element to onResult, and an empty list sends
            // REQUEST_DOES_NOT_EXIST to onError. A null callback for the chosen case makes this a
            // silent no-op.
            default:
                ResultCallback onResult = (ResultCallback) this.first;
                ResultCallback onError = (ResultCallback) this.second;
                List downloads = (List) obj;
                t9.Intrinsics.checkNotNullParameter(downloads, "downloads");
                if (!downloads.isEmpty()) {
                    if (onResult != null) {
                        onResult.call(collections.ListUtils.first(downloads));
                        return;
                    }
                    return;
                }
                if (onError != null) {
                    onError.call(com.tonyodev.fetch2.Error.REQUEST_DOES_NOT_EXIST);
                    return;
                }
                return;
        }
    }

    public DelegatingCallback(h_2 player, List list) {
        this.kind = 0;
        this.first = player;
        this.second = list;
    }

    public DelegatingCallback(MainApplication mainApplication, Context context) {
        this.kind = 1;
        this.first = mainApplication;
        this.second = context;
    }

    public DelegatingCallback(DownloadUpdate update, FetchDownloadManager fetchDownloadManager) {
        this.kind = 2;
        this.first = update;
        this.second = fetchDownloadManager;
    }

    public DelegatingCallback(ResultCallback resultCallback, ResultCallback resultCallback2) {
        this.kind = 5;
        this.first = resultCallback;
        this.second = resultCallback2;
    }

    public DelegatingCallback(MediaResolver mediaResolver, String str) {
        this.kind = 4;
        this.first = mediaResolver;
        this.second = str;
    }

    public DelegatingCallback(functions.Callback1 callback1, InputAdapter inputAdapter) {
        this.kind = 3;
        this.first = callback1;
        this.second = inputAdapter;
    }
}
