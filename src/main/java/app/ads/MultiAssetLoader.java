/*
 * Builds a future for ad asset loading, in one of two modes picked by the constructor used. In
 * mode 0 it reads the cached asset entries for the task's ad unit and format and groups their URLs
 * by asset name. It starts one load per asset on the task's executor and bounds each with a
 * millisecond timeout on the task's scheduler. Each load is also given a per-asset fallback. The
 * per-asset futures are then joined, and a TaskCallable over the same list builds the combined
 * result. In mode 1 it hands the request and params to a deferred loader.
 */
package app.ads;

import android.os.Bundle;
import android.text.TextUtils;

import common.ExecutorUtil;

import com.google.android.gms.internal.ads.dh_2;
import com.google.android.gms.internal.ads.gi_2;
import com.google.android.gms.internal.ads.ii_2;
import com.google.android.gms.internal.ads.kh_2;
import com.google.android.gms.internal.ads.pi_2;
import com.google.android.gms.internal.ads.vh_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class MultiAssetLoader implements gi_2 {

    /**
     * Set only by the constructors: 0 means source is an AssetLoadTask and 1 means a DeferredLoad;
     * a() casts source to match.
     */
    public final int mode;
    public final Object source;

    public MultiAssetLoader(AssetLoadTask task) {
        mode = 0;
        source = task;
    }

    public MultiAssetLoader(DeferredLoad task) {
        mode = 1;
        source = task;
    }

    @Override
    public final AsyncResult a() {
        switch (mode) {
            case 0: {
                AssetLoadTask task = (AssetLoadTask) source;
                AssetCache cache = task.cache;
                String adUnitId = task.adUnitId;
                String adFormat = task.targeting.adFormat;
                Objects.requireNonNull(cache);
                // Stays empty when the ad unit id or format is empty or nothing is cached, so no
                // loads start and the joined future has an empty list.
                Map<String, List<String>> assetNameToUrlsMap = Collections.emptyMap();
                if (!TextUtils.isEmpty(adUnitId)
                        && !TextUtils.isEmpty(adFormat)) {
                    Map<String, List<AssetEntry>> adFormatAssets = cache.assetsByAdUnit.get(adUnitId);
                    if (adFormatAssets != null) {
                        List<AssetEntry> assets = adFormatAssets.get(adFormat);
                        // If the format itself has no entry, the lookup retries with a second key
                        // built from the cache settings, the format and the ad unit id.
                        if (assets == null) {
                            assets = adFormatAssets.get(dh_2.b(
                                    cache.settings, adFormat, adUnitId));
                        }
                        if (assets != null) {
                            assetNameToUrlsMap = new HashMap<>();
                            // URLs are grouped under their asset name in list order; for example,
                            // (logo,u1), (logo,u2), (icon,u3) gives logo to [u1,u2] and icon to
                            // [u3].
                            for (AssetEntry asset : assets) {
                                String assetName = asset.name;
                                if (!assetNameToUrlsMap.containsKey(assetName)) {
                                    assetNameToUrlsMap.put(assetName, new ArrayList<String>());
                                }
                                assetNameToUrlsMap.get(assetName).add(asset.url);
                            }
                        }
                    }
                }
                List assetLoaderFutures = new ArrayList<>();
                for (Map.Entry<String, List<String>> assetEntry
                        : assetNameToUrlsMap.entrySet()) {
                    String assetName = assetEntry.getKey();
                    List<String> assetUrls = assetEntry.getValue();
                    // Each asset gets its own sub-bundle, keyed by asset name in the request
                    // extras; with no extras it gets null.
                    Bundle remoteDataBundle = task.targeting.adRequest.extras;
                    Bundle assetRemoteDataBundle =
                            remoteDataBundle != null ? remoteDataBundle.getBundle(assetName) : null;
                    ChainedFuture assetLoaderFuture = ChainedFuture.from(
                            pi_2.m(new AssetLoadCallable(task, assetName, assetUrls, assetRemoteDataBundle),
                                    task.executor));
                    Flag<Long> timeoutFlag = Flags.assetLoadTimeout;
                    AsyncResult timedFuture = assetLoaderFuture.withTimeout(
                            AdRuntime.instance.registry.get(timeoutFlag).longValue(),
                            TimeUnit.MILLISECONDS, task.scheduler);
                    FailedAssetHandler fallback = new FailedAssetHandler(assetName);
                    TaskExecutor executor = task.executor;
                    // Wraps the timed future with a FailedAssetHandler for this asset, matched on
                    // Throwable, and registers it to run on the task executor once the timed
                    // future completes; the wrapper, not the raw load, is what gets joined.
                    vh_2 fallbackFuture = new vh_2<>(timedFuture, Throwable.class, fallback);
                    timedFuture.addListener(fallbackFuture,
                            ExecutorUtil.propagatingExecutor(executor, fallbackFuture));
                    assetLoaderFutures.add(fallbackFuture);
                }
                // The futures are joined in the order of the map's entries. After that,
                // TaskCallable kind 7 reads each one, keeps only the non-null JSON objects and
                // turns them into a JsonSignal, or null if none are left.
                kh_2 listenableFutures = kh_2.S(assetLoaderFutures);
                TaskCallable resultsCallable = new TaskCallable(assetLoaderFutures);
                TaskExecutor executor = task.executor;
                return new ii_2<>(listenableFutures, true, executor, resultsCallable);
            }
            default: {
                // Mode 1 does no work of its own; the loader's returned future is passed straight
                // through.
                DeferredLoad task = (DeferredLoad) source;
                return task.loader.load(task.request, task.params);
            }
        }
    }
}
