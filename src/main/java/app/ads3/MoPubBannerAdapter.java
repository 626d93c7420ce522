/*
 * Serves MoPub banner and MREC ads into an AdView container. Each load builds a fresh MoPubView
 * only while the adapter still holds a context and the SDK reports itself initialized; otherwise
 * it reports failure to the callback at once. The BannerListener turns the first load or failure
 * into a single callback event and then drops its references. The AttachStateListener destroys the
 * view and empties its parent once the view leaves the window. release clears the shared context
 * field, which both stops new views and silences listener callbacks still in flight.
 */
package app.ads3;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.mopub.common.MoPub;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;

import java.util.Map;
import java.util.Objects;

import app.ads2.AdEventListener;
import app.ads2.AdInfo;
import app.ads2.AdSource;
import app.ads2.AdView;

import logging.Logger2;

/**
 * Builds a new MoPubView on every load. show does nothing and isReady is always true.
 */
public final class MoPubBannerAdapter extends AdSource {
    /**
     * Supplies the ad unit ID for standard banners, and for MREC when the fallback has none.
     */
    public final AdInfo adInfo;
    /**
     * When null, MREC requests fall through to the standard-banner ID choice, although the size is
     * still HEIGHT_250.
     */
    public final AdInfo fallbackFactory;
    public final boolean testMode;
    /**
     * Cleared by release(), and read by load and by each BannerListener as the "still active"
     * flag.
     */
    public Context context;

    public MoPubBannerAdapter(Context context, AdInfo primaryFactory, AdInfo fallbackFactory, boolean testMode) {
        adInfo = primaryFactory;
        this.fallbackFactory = fallbackFactory;
        this.testMode = testMode;
        // Only the application context is kept, so the adapter holds no reference to an Activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public void release() {
        // After this, load reports (-1, 0) without building a view, and pending listener events
        // reach no callback.
        context = null;
    }

    @Override
    public AdInfo getAdInfo() {
        return adInfo;
    }

    /**
     * Delivers at most one result per load. Both result methods null out container and callback,
     * so a second event after the first finds nothing to notify.
     */
    public final class BannerListener implements MoPubView.BannerAdListener {
        public AdView container;
        public AdEventListener callback;

        public BannerListener(AdView container, AdEventListener callback) {
            this.container = container;
            this.callback = callback;
        }

        @Override
        public void onBannerLoaded(MoPubView banner) {
            Logger2.debug("MoPub Banner loaded");
            // Checks the outer adapter's context, so a result that arrives after release() is
            // logged but not reported.
            if (context != null) {
                if (callback != null) {
                    // Event (0, 0) means loaded. Failures use -1 with the SDK error code as the
                    // second value.
                    callback.onEvent(0, 0);
                }
            }
            container = null;
            callback = null;
        }

        @Override
        public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {
            Logger2.error("MoPub Banner ad error " + errorCode);
            if (context != null) {
                if (container != null) {
                    // The container was made visible in load; it is hidden again here so a failed
                    // slot does not stay on screen.
                    container.setAdVisible(false);
                }
                if (callback != null) {
                    // A null error code is reported as 0, the same second value load uses when no
                    // view could be built.
                    callback.onEvent(-1, errorCode != null ? errorCode.getIntCode() : 0);
                }
            }
            container = null;
            callback = null;
        }

        @Override
        public void onBannerClicked(MoPubView banner) {
            Logger2.debug("MoPub Banner clicked");
        }

        @Override
        public void onBannerExpanded(MoPubView banner) {}

        @Override
        public void onBannerCollapsed(MoPubView banner) {}
    }

    /**
     * Static and stateless, so one instance per view holds no reference to the adapter or its
     * callback.
     */
    public static final class AttachStateListener implements View.OnAttachStateChangeListener {
        @Override
        public void onViewAttachedToWindow(View v) {}

        @Override
        public void onViewDetachedFromWindow(View v) {
            if (v != null) {
                // Removing itself first stops the teardown from running again if the view is
                // attached and detached later.
                v.removeOnAttachStateChangeListener(this);
                if (v instanceof MoPubView) {
                    MoPubView banner = (MoPubView) v;
                    banner.setBannerAdListener(null);
                    banner.destroy();
                }
                ViewParent parent = v.getParent();
                // Clears every child of the parent, not only the banner, so the container slot
                // ends up empty.
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeAllViews();
                }
            }
        }
    }

    @Override
    public void show() {}

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void load(
        Object container,
        AdEventListener callback,
        Map<String, ? extends Object> parameters
    ) {
        if (!(container instanceof AdView)) {
            // Thrown before any SDK call, so a wrong container never reaches the callback.
            throw new IllegalArgumentException("Banner ad requires a BannerAdDisplay container");
        }

        // Only a Boolean TRUE value counts. A missing key, a null map, or the string "true" all
        // give a standard banner.
        boolean isMrec = parameters != null && Boolean.TRUE.equals(parameters.get("use_mrec"));

        MoPubView view;
        // Both conditions are needed to build a view. If either fails, view stays null and the
        // callback gets (-1, 0) below.
        if (context != null && MoPub.isSdkInitialized()) {
            view = new MoPubView(context);
            view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ));

            String adUnitId;
            // Test mode overrides the configured IDs. For an MREC with a fallback it picks the
            // test MREC unit, and otherwise the test banner unit.
            if (isMrec && fallbackFactory != null) {
                if (testMode) {
                    adUnitId = TEST_MREC_ID;
                } else {
                    // The fallback's ad unit ID is used as the MREC ad unit ID. If it is null
                    // the primary's name is used instead, and a null there throws.
                    adUnitId = fallbackFactory.getAdUnitId();
                    if (adUnitId == null) {
                        adUnitId = Objects.requireNonNull(adInfo.getAdUnitId());
                    }
                }
            } else if (testMode) {
                adUnitId = TEST_ID;
            } else {
                adUnitId = Objects.requireNonNull(adInfo.getAdUnitId());
            }

            view.setAdUnitId(adUnitId);
        } else {
            view = null;
        }

        if (view != null) {
            AdView adView = (AdView) container;
            // A new listener per load ties this view's result to this call's container and
            // callback only.
            view.setBannerAdListener(new BannerListener(
                adView,
                callback
            ));

            // Attached before the view joins the container, so removal from the window always
            // triggers destroy.
            view.addOnAttachStateChangeListener(new AttachStateListener());

            // The size follows isMrec alone, whichever ad unit ID was chosen above.
            MoPubView.MoPubAdSize size = isMrec
                ? MoPubView.MoPubAdSize.HEIGHT_250
                : MoPubView.MoPubAdSize.HEIGHT_50;

            // The view is placed and made visible before setAdSize is called on it.
            adView.addToContainer(view, null);
            adView.setAdVisible(true);
            view.setAdSize(size);
        } else if (callback != null) {
            callback.onEvent(-1, 0);
        }
    }

    private static final String TEST_ID = "b195f8dd8ded45fe847ad89ed1d016da";
    private static final String TEST_MREC_ID = "252412d5e9364a05ab77d9396346d73d";
}
