/*
 * Keeps an ordered queue of ad sources and hands out the first one that is ready. getAdSource
 * scans from the head and records the chosen position in currentIndex, and getAdSourceOrNull
 * resumes just after it, so the two share that cursor. setAllowedSources filters and reorders by
 * network name. onInitialized preloads sources one at a time through PreloadHandler until one is
 * ready or the copied list runs out.
 */
package ad.queue;

import app.ads2.AdInfo;
import app.ads2.AdSettings;
import app.ads2.AdSource;
import app.ads2.AdSourceRegistry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import logging.Logger2;

public final class AdSourceQueue implements AdSourceRegistry {

    /**
     * Iterators are weakly consistent, so walks tolerate concurrent changes; setAllowedSources
     * replaces the whole queue, which is why methods read it into a local first.
     */
    public ConcurrentLinkedQueue<AdSource> sources = new ConcurrentLinkedQueue<>();
    /**
     * Index of the last returned source within the snapshot that findReadySource scanned;
     * rebuilding the queue does not reset it.
     */
    public int currentIndex;

    /**
     * Returns the first non-null ready source at or after startIndex and stores its index in
     * currentIndex. Example: [A not ready, null, C ready] from 0 returns C and sets currentIndex
     * to 2. A start at or past the end returns null and leaves currentIndex unchanged.
     */
    public final AdSource findReadySource(List<? extends AdSource> sources, int startIndex) {
        int length = sources.size();
        if (startIndex >= length) {
            return null;
        }
        do {
            int i = startIndex;
            startIndex++;
            AdSource source = sources.get(i);
            if (source != null) {
                if (source.isReady()) {
                    currentIndex = i;
                    return source;
                }
                source.show();
            }
        } while (startIndex < length);
        return null;
    }

    @Override
    public boolean isInitialized() {
        ConcurrentLinkedQueue<AdSource> sources = this.sources;
        if ((sources instanceof Collection) && sources.isEmpty()) {
            return false;
        }
        Iterator<AdSource> it = sources.iterator();
        while (it.hasNext()) {
            AdSource source = it.next();
            if (source != null && source.isReady()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public AdSource getAdSource(AdSettings adSettings) {
        Intrinsics.checkNotNullParameter(adSettings, "adSettings");
        // Restarts the cursor at the head; the toList snapshot keeps indices stable while the live
        // queue changes.
        currentIndex = 0;
        return findReadySource(CollectionsKt.toList(sources), currentIndex);
    }

    @Override
    public void addAdSource(AdSource adSource) {
        Intrinsics.checkNotNullParameter(adSource, "adSource");
        // The equality check stops the same source being queued twice here, though
        // setAllowedSources can still duplicate entries.
        if (!sources.contains(adSource)) {
            sources.add(adSource);
        }
    }

    @Override
    public AdSource findAdSource(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // Matches on network name. Null entries and sources without AdInfo never match, and any
        // Throwable during the walk gives null.
        try {
            Iterator<AdSource> it = sources.iterator();
            while (true) {
                if (!it.hasNext()) {
                    return null;
                }
                AdSource next = it.next();
                AdInfo adInfo = next == null ? null : next.getAdInfo();
                if (Intrinsics.areEqual(adInfo == null ? null : adInfo.getNetworkName(), name)) {
                    return next;
                }
            }
        } catch (final Throwable ignored) { }
        return null;
    }

    @Override
    public void destroy() {
        // Snapshots and clears before releasing anything; a failing release is logged and the
        // remaining sources are still released.
        final List<AdSource> list = CollectionsKt.toList(sources);
        sources.clear();

        for (AdSource source : list) {
            if (source == null) {
                continue;
            }

            try {
                source.release();
            } catch (final Throwable error) {
                Logger2.error(error);
            }
        }
    }

    /**
     * Rebuilds the queue in the order of orderedSources. Sources whose network name is not listed
     * are dropped, and a name listed twice adds its sources twice.
     */
    @Override
    public void setAllowedSources(List<String> orderedSources) {
        Intrinsics.checkNotNullParameter(orderedSources, "orderedSources");
        ArrayList<AdSource> arrayList = new ArrayList();
        Iterator<String> it = orderedSources.iterator();
        while (it.hasNext()) {
            String name = it.next();
            Iterator<AdSource> it2 = sources.iterator();
            while (it2.hasNext()) {
                AdSource next = it2.next();
                String str = null;
                if (next != null) {
                    AdInfo adInfo = next.getAdInfo();
                    if (adInfo != null) {
                        str = adInfo.getNetworkName();
                    }
                }
                if (Intrinsics.areEqual(name, str)) {
                    arrayList.add(next);
                }
            }
        }
        // Swaps in a new queue rather than mutating the old one; currentIndex is kept and may now
        // point at a different source.
        sources = new ConcurrentLinkedQueue<>(arrayList);
    }

    @Override
    public void removeAdSource(AdSettings adSettings) {
        Intrinsics.checkNotNullParameter(adSettings, "adSettings");
        // Only the head is removed; adSettings is null-checked but not otherwise used.
        AdSource source = CollectionsKt.firstOrNull(sources);
        if (source == null) {
            return;
        }
        sources.remove(source);
    }

    @Override
    public AdSource getAdSourceOrNull(AdSettings adSettings) {
        Intrinsics.checkNotNullParameter(adSettings, "adSettings");
        int index = currentIndex;
        int nextIndex;
        // currentIndex + 1 wraps negative at Integer.MAX_VALUE, so the scan restarts at 0; with
        // currentIndex 2 it resumes at 3.
        if ((index + 1) < 0) {
            nextIndex = 0;
        } else {
            nextIndex = index + 1;
        }
        return findReadySource(CollectionsKt.toList(sources), nextIndex);
    }

    @Override
    public void onInitialized(Function0<Unit> onFinished) {
        // Preloads a copy, so consuming the list leaves sources untouched.
        preloadNext(new LinkedList<>(sources), new FinishHandler(onFinished));
    }

    /**
     * Takes the head of ads and waits for it to load; on failure PreloadHandler calls back here
     * with the shortened list. An empty list reports "Ad source is empty" to onFinished.
     */
    public final void preloadNext(final LinkedList<AdSource> ads, final Function1<? super String, Unit> onFinished) {
        Logger2.log("Ad source preload and wait with size " + ads.size());
        if (ads.isEmpty()) {
            onFinished.invoke("Ad source is empty");
            return;
        }

        AdSource adSource = ads.isEmpty() ? null : ads.remove(0);
        if (adSource == null) {
            return;
        }

        Logger2.log("Ad source preload and wait for " + adSource.getAdInfo().getNetworkName());
        adSource.loadAndWait(new PreloadHandler(adSource, this, ads, onFinished));
    }
}
