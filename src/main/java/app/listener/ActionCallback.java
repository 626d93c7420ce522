/*
 * Holds several unrelated callbacks, each a pair of stored collaborators plus a mode tag chosen by
 * the constructor. Each constructor records its two arguments in data1 and data2. Each callback
 * method casts them back to the types its own constructor stored. The billing, preference, ad and
 * result methods ignore mode, so calling one on an object built by a different constructor casts
 * the stored objects to the wrong types. Only apply reads mode: 0 runs SQL on a Database, and any
 * other value converts a web view result into a MediaFile.
 */
package app.listener;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;
import androidx.preference.PreferenceManager;

import com.code.app.view.more.settings.SettingsActivity;
import com.code.data.model.webview.WebViewResult;
import com.code.domain.app.model.Dimensions;
import com.code.domain.app.model.MediaFile;
import com.mopub.mobileads.BaseAd;
import com.mopub.mobileads.InlineAdAdapter;

import callbacks.ResultCallback;
import function.Transform;
import kotlin.jvm.internal.Intrinsics;
import listutil.ListUtils;
import logging.Logger2;
import app.media.WebViewResolverDeps;
import com.code.domain.app.parser.ContentParser;
import rxfunction.Mapper;
import app.interactor.MediaLoader;
import sqlite.Database;
import text.CookiePatternMatcher;
import ui.SnackbarUtils;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class ActionCallback implements Transform, Preference.OnPreferenceClickListener, Mapper, com.mopub.mobileads.b_2.d_2, ResultCallback {
    /**
     * The two captured collaborators; their runtime types depend on which constructor built the
     * object.
     */
    public final Object data1, data2;
    // selects which bound action the callbacks perform
    public final int mode;

    /**
     * Mode 3 reaches the default branch of apply, which rewrites the result URL with the parser's
     * patterns.
     */
    public ActionCallback(WebViewResolverDeps webViewResolver, ContentParser parser) {
        this.mode = 3;
        this.data1 = webViewResolver;
        this.data2 = parser;
    }

    /**
     * Mode 1 pairs with onPurchaseResult.
     */
    public ActionCallback(app.billing.BillingManager prefall, store.StorePurchase billingClient) {
        this.mode = 1;
        this.data1 = prefall;
        this.data2 = billingClient;
    }

    /**
     * Mode 2 pairs with onPreferenceClick; the preference supplies the context for the
     * confirmation snackbar.
     */
    public ActionCallback(SettingsActivity.SettingsFragment settingsActivity, Preference preference) {
        this.mode = 2;
        this.data1 = settingsActivity;
        this.data2 = preference;
    }

    /**
     * Mode 4 pairs with onVisibilityChanged.
     */
    public ActionCallback(InlineAdAdapter adapter, BaseAd baseAd) {
        this.mode = 4;
        this.data1 = adapter;
        this.data2 = baseAd;
    }

    /**
     * Mode 5 pairs with onResult; either callback may be null, and a null one is skipped.
     */
    public ActionCallback(ResultCallback functionSuccess, ResultCallback functionAll) {
        this.mode = 5;
        this.data1 = functionSuccess;
        this.data2 = functionAll;
    }

    /**
     * When result.a is 0, the stored purchase goes to the manager's listener as consumed. Any
     * other value is logged with result.b and reported as a BillingError carrying result.b and
     * result.a. With no listener set, the error is still logged but nobody is told.
     */
    public void onPurchaseResult(final w4.e_2 result) {
        final app.billing.BillingManager prefall = (app.billing.BillingManager) data1;
        final store.StorePurchase billingClient = (store.StorePurchase) data2;
        Intrinsics.checkNotNullParameter(prefall, "this$0");
        Intrinsics.checkNotNullParameter(billingClient, "$this_run");
        if (result.a == 0) {
            final app.billing.BillingManager.Listener refHandle = prefall.listener;
            if (refHandle != null) {
                refHandle.onConsumed(billingClient);
            }
        } else {
            Logger2.log(Intrinsics.stringPlus("Handling non consumables : Error -> ", result.b));
            app.billing.BillingManager.Listener refHandle = prefall.listener;
            if (refHandle != null) {
                String s = result.b;
                // This throws if result.b is null, so an error without a message raises instead of
                // reaching the listener.
                Intrinsics.checkNotNullExpressionValue(s, "debugMessage");
                refHandle.onBillingError(prefall, new app.billing.BillingError(s, result.a));
            }
        }
    }

    @Override
    public boolean onPreferenceClick(final Preference preference) {
        final Fragment activity = (SettingsActivity.SettingsFragment) data1;
        final Preference action = (Preference) data2;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(action, "$this_apply");
        MediaLoader.CookieCleaner cleaner = MediaLoader.CookieCleaner.INSTANCE;
        // requireContext throws if the fragment is no longer attached, so the click must arrive
        // while the settings screen is live.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity.requireContext());
        Intrinsics.checkNotNullExpressionValue(preferences, "getDefaultSharedPreferences(requireContext())");
        cleaner.clearCookiesAndStorage(preferences);
        final Context context = action.getContext();
        // The snackbar is skipped when the preference has no context, but the clearing has already
        // happened.
        if (context != null) {
            SnackbarUtils.showMessage(context, com.video.downloadvideoforfacebookandinstagram.R.string.message_cleared_sign_in_session, 0, 2);
        }
        return true;
    }

    @Override
    public void onVisibilityChanged() {
        final InlineAdAdapter adapter = (InlineAdAdapter) data1;
        BaseAd baseAd = (BaseAd) data2;
        Objects.requireNonNull(adapter);
        baseAd.e();
        adapter.onAdShown();
        adapter.onAdResumeAutoRefresh();
    }

    @Override
    public void onResult(final Object result) {
        final ResultCallback functionSuccess = (ResultCallback) data1;
        final ResultCallback functionAll = (ResultCallback) data2;
        Intrinsics.checkNotNullParameter((List) result, "downloads");
        if (!((List) result).isEmpty()) {
            if (functionSuccess != null) {
                functionSuccess.onResult(ListUtils.first((List) result));
            }
        } else {
            if (functionAll != null) {
                functionAll.onResult(com.tonyodev.fetch2.Error.REQUEST_DOES_NOT_EXIST);
            }
        }
    }

    @Override
    public Object apply(Object source) {
        switch (mode) {
            case 0:
                // Mode 0 treats data1 as SQL text and data2 as its bind arguments, runs them on
                // the given Database and yields null.
                final String event = (String) data1;
                final Object[] params = (Object[]) data2;
                final Database holder = (Database) source;
                holder.execute(event, params);
                return null;
            default:
                final WebViewResolverDeps webViewResolver = (WebViewResolverDeps) data1;
                final ContentParser parser = (ContentParser) data2;
                WebViewResult result = (WebViewResult) source;
                Intrinsics.checkNotNullParameter(webViewResolver, "this$0");
                Intrinsics.checkNotNullParameter(parser, "$parser");
                MediaFile.Companion companion = MediaFile.Companion;
                String src = result.getUrl();
                // Each map entry is a pattern and its replacement, applied in the map's iteration
                // order, so each replacement sees the output of the ones before it.
                Set<Map.Entry<String, String>> entrySet = parser.cv.entrySet();
                for (Map.Entry<String, String> entry : entrySet) {
                    String pattern = entry.getKey();
                    CookiePatternMatcher matcher = new CookiePatternMatcher(pattern);
                    src = matcher.replace(src, entry.getValue());
                }
                MediaFile mediaFile = MediaFile.Companion.create(companion, src, result.getThumb(), null, false, 12);
                String tmpTitle = result.getTitle();
                // A missing title becomes an empty string, while description and resolution are
                // copied even when null.
                if (tmpTitle == null) {
                    tmpTitle = "";
                }
                mediaFile.setTitle(tmpTitle);
                mediaFile.setVideo(result.isVideo());
                mediaFile.setDescription(result.getDescription());
                mediaFile.setResolution(result.getResolution());
                // Dimensions are set only when both sides are nonzero; a 1280 by 0 result leaves
                // them unset.
                if (result.getWidth() != 0 && result.getHeight() != 0) {
                    mediaFile.setDimensions(new Dimensions(result.getWidth(), result.getHeight()));
                }
                return mediaFile;
        }
    }
}
