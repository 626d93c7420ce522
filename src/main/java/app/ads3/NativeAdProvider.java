/*
 * Keeps a queue of pre-fetched native ads for one ad unit and hands them out to AdView2
 * containers. show() asks the MoPub SDK for enough ads to fill the queue up to the unit's cache
 * size, and NativeNetworkListener appends each delivered ad. load() takes the oldest queued ad,
 * renders it with the ViewBinder from getViewBinder() and starts a refill once the queue runs dry.
 * If the SDK is not yet initialized, show() sets pendingLoad and onReset() repeats the request
 * later. release() empties the queue and clears the context and the request object, after which
 * show() and load() return without requesting or rendering anything.
 */
package app.ads3;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.View;

import app.ads2.AdEventListener;
import app.ads2.AdInfo;
import app.ads2.AdSource;
import app.ads2.AdView2;

import logging.Logger2;

import com.mopub.common.MoPub;
import com.mopub.nativeads.AdapterHelper;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeErrorCode;
import com.mopub.nativeads.ViewBinder;
import com.video.downloadvideoforfacebookandinstagram.R;

import java.util.LinkedList;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class NativeAdProvider extends AdSource {
    public final AdInfo adUnit;
    public final boolean useBigMedia;
    public final boolean useTestId;
    public Context context;
    /**
     * Time of the last request batch, in epoch milliseconds; show() skips any call made within 5
     * seconds of it.
     */
    public long lastRequestTime;
    public MoPubNative moPubNative;
    /**
     * FIFO of ads delivered by the listener and not yet shown; isReady() is true whenever it holds
     * at least one.
     */
    public final LinkedList<NativeAd> loadedAds;
    /**
     * Set when show() ran before the SDK was initialized, so that onReset() knows to repeat it.
     */
    public boolean pendingLoad;

    public NativeAdProvider(Context context, AdInfo adUnit, boolean useBigMedia,
                            boolean useTestId) {
        this.adUnit = adUnit;
        this.useBigMedia = useBigMedia;
        this.useTestId = useTestId;
        loadedAds = new LinkedList<>();
        // Stores the application context; release() sets it to null, and show() and load() treat a
        // null context as released.
        this.context = context.getApplicationContext();
        // When useTestId is set, the test id replaces the ad unit id. A null id throws here,
        // before any request is made.
        String id = useTestId ? "11a17b188668469fb0412708c3d16813" : adUnit.getAdUnitId();
        Objects.requireNonNull(id);
        moPubNative = new MoPubNative(context, id, new NativeNetworkListener());
    }

    @Override
    public void release() {
        // Destroys every queued ad and swallows any error, so one failing ad does not stop the
        // rest or the teardown below.
        for (NativeAd ad : loadedAds) {
            try {
                ad.destroy();
            } catch (Throwable t) {
                // ignore
            }
        }
        loadedAds.clear();
        pendingLoad = false;
        if (moPubNative != null) {
            moPubNative.destroy();
        }
        moPubNative = null;
        context = null;
    }

    @Override
    public AdInfo getAdInfo() {
        return adUnit;
    }

    @Override
    public boolean isReady() {
        return loadedAds.size() > 0;
    }

    @Override
    public void show() {
        if (context == null) {
            return;
        }
        if (!MoPub.isSdkInitialized()) {
            pendingLoad = true;
            return;
        }
        final long now = System.currentTimeMillis();
        // Throttle: for example, a call 3000 ms after the previous batch returns without
        // requesting, while one 5000 ms or more after it goes ahead.
        if (now - lastRequestTime < 5 * DateUtils.SECOND_IN_MILLIS) {
            return;
        }
        // Requests only the shortfall up to getMaxCache(). For example, a max cache of 3 with 1 ad
        // queued makes 2 requests. A zero or negative shortfall makes no request.
        final int adCount = adUnit.getMaxCache() - loadedAds.size();
        if (adCount > 0) {
            int i = 0;
            while (true) {
                i++;
                // Each pass registers a new renderer built from the current binder before making
                // its request, so one renderer is registered per requested ad.
                final MoPubStaticNativeAdRenderer adRenderer = new MoPubStaticNativeAdRenderer(
                        getViewBinder(useBigMedia)
                );
                if (moPubNative != null) {
                    moPubNative.registerAdRenderer(adRenderer);
                }
                if (moPubNative != null) {
                    moPubNative.makeRequest();
                }
                if (i >= adCount) {
                    break;
                }
            }
        }
        // The timestamp is updated even when no request was needed, which restarts the 5-second
        // window.
        lastRequestTime = System.currentTimeMillis();
    }

    @Override
    public void onReset() {
        // Replays a show() that was deferred because the SDK was not yet initialized.
        if (pendingLoad) {
            pendingLoad = false;
            show();
        }
    }

    @Override
    public void load(Object container, AdEventListener callback,
                     Map<String, ? extends Object> extras) {
        Intrinsics.checkNotNullParameter(container, "container");
        // Only AdView2 containers are accepted; any other type throws before the released check
        // below.
        if (!(container instanceof AdView2)) {
            throw new IllegalArgumentException(
                    "Native ad requires a NativeAdDisplay container".toString()
            );
        }
        if (context == null) {
            return;
        }
        NativeAd nativeAd = null;
        if (loadedAds.size() != 0) {
            // Takes the oldest ad. If that empties the queue, show() starts a refill, which the
            // 5-second throttle may skip.
            nativeAd = loadedAds.poll();
            if (loadedAds.size() == 0) {
                show();
            }
        }

        // With no ad, or with one already destroyed, the container is hidden instead.
        if (nativeAd == null || nativeAd.isDestroyed()) {
            ((AdView2) container).setVisible(false);
            return;
        }
        AdView2 target = (AdView2) container;
        AdapterHelper helper = new AdapterHelper(target.getContext(), 0, 2);
        View adView = helper.getAdView(
                null,
                null,
                nativeAd,
                getViewBinder(useBigMedia)
        );
        Intrinsics.checkNotNullExpressionValue(adView, "helper.getAdView(\n" +
                "                    null,\n" +
                "                    null,\n" +
                "                    nativeAd,\n" +
                "                    getViewBinder(container.useBigMedia)\n" +
                "                )");
        // The rendered view is attached only if it comes back visible. Otherwise the container is
        // hidden and the polled ad is not put back in the queue.
        if (adView.getVisibility() == View.VISIBLE) {
            target.setAdContent(adView);
            target.setVisible(true);
        } else {
            target.setVisible(false);
        }
    }

    public final ViewBinder getViewBinder(boolean useBigMedia) {
        AdInfo adUnit = this.adUnit;
        Intrinsics.checkNotNullParameter(adUnit, "adID");

        // Layout depends on the position of the ad type in its enum
        int i;
        // Picks the layout by the ad type's enum ordinal: ordinals 2 and 4 get fixed layouts and
        // ignore useBigMedia, while every other ordinal uses a banner layout whose media size
        // follows useBigMedia. The parameter decides this rather than the field, although the
        // callers here pass the field.
        switch (adUnit.getAdType().ordinal()) {
            case 2:
                i = R.layout.layout_default_native_ad_view;
                break;
            case 4:
                i = R.layout.layout_default_native_ad_big_view;
                break;
            default:
                i = useBigMedia ? R.layout.layout_default_native_banner_big_media_ad_view :
                        R.layout.layout_default_native_banner_ad_view;
        }

        // Every one of the layouts chosen above must contain views with these ids, since the same
        // binder maps the title, text, images, call-to-action, privacy icon and sponsored text for
        // all of them.
        ViewBinder binder = new ViewBinder.Builder(i).titleId(R.id.tvAdTitle)
                .textId(R.id.tvAdDescription)
                .mainImageId(R.id.ivMediaImage)
                .iconImageId(R.id.ivAdThumb)
                .callToActionId(R.id.btnCTA)
                .privacyInformationIconImageId(R.id.adChoiceImage)
                .sponsoredTextId(R.id.tvSocialContext)
                .build();
        Intrinsics.checkNotNullExpressionValue(binder, "Builder(getLayoutId(adID, useBigMedia))\n" +
                "            .titleId(R.id.tvAdTitle)\n" +
                "            .textId(R.id.tvAdDescription)\n" +
                "            .mainImageId(R.id.ivMediaImage)\n" +
                "            .iconImageId(R.id.ivAdThumb)\n" +
                "            .callToActionId(R.id.btnCTA)\n" +
                "            .privacyInformationIconImageId(R.id.adChoiceImage)\n" +
                "            .sponsoredTextId(R.id.tvSocialContext)\n" +
                "            .build()");
        return binder;
    }

    public final class NativeNetworkListener
            implements MoPubNative.MoPubNativeNetworkListener {

        @Override
        public void onNativeLoad(NativeAd nativeAd) {
            // An ad that arrives after release(), when moPubNative is null, is destroyed instead
            // of queued. An ad already in the queue is not added twice, and the load is logged in
            // every case.
            if (nativeAd == null || moPubNative == null) {
                if (nativeAd != null) {
                    nativeAd.destroy();
                }
            } else if (!loadedAds.contains(nativeAd)) {
                loadedAds.add(nativeAd);
            }
            Logger2.info("MoPub Native Ad loaded");
        }

        @Override
        public void onNativeFail(NativeErrorCode errorCode) {
            Logger2.error("MoPub Native Ad fail to load " + errorCode);
        }
    }
}
