/*
 * Stores the arguments of one of two deferred jobs in shared untyped fields so the job can be run
 * later as a Runnable. The constructor that is used fixes the mode, and run casts the fields back
 * according to it. Mode 0 loads assets when needed and then loads ads through an AdAdapterFactory.
 * Mode 1 forwards a load error and its data to a listener.
 */
package app.ads2;

import android.content.Context;

import com.google.android.exoplayer2.source.l_2;

import kotlin.jvm.internal.Intrinsics;
import logging.Logger2;
import media.LoadData;
import media.LoadInfo;

import java.io.IOException;
import java.util.HashMap;

/**
 * Runs either an ad load for an {@link AdAdapterFactory} (mode 0) or a load error callback (mode 1).
 */
public final class AdLoadTask implements Runnable {
    /**
     * Only the constructors set this, to 0 or 1; run handles every value other than 0 as the
     * error-forwarding case.
     */
    public final int mode;
    /**
     * The fields below hold different types in each mode, so their names fit mode 0 only, and run
     * must cast them in the same order the matching constructor stored them.
     */
    public final Object owner;
    public final Object context;
    public final Object assets;
    public final Object sources;
    public final Object extra;
    public final boolean flag;

    public AdLoadTask(l_2.a_2 source, l_2 player, LoadInfo data, LoadData header, IOException cause, boolean shouldThrowImmediately) {
        mode = 1;
        this.owner = source;
        this.context = player;
        this.assets = data;
        this.sources = header;
        this.extra = cause;
        this.flag = shouldThrowImmediately;
    }

    public AdLoadTask(AdAdapterFactory owner, boolean waitAdLoaded, Context context, HashMap adAssets, AdSettings2 allowAdSources, AdManager adManager) {
        mode = 0;
        this.owner = owner;
        this.flag = waitAdLoaded;
        this.context = context;
        this.assets = adAssets;
        this.sources = allowAdSources;
        this.extra = adManager;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                AdAdapterFactory loadOwner = (AdAdapterFactory) this.owner;
                boolean waitAdLoaded = this.flag;
                Context appContext = (Context) this.context;
                HashMap adAssets = (HashMap) this.assets;
                AdSettings2 allowAdSources = (AdSettings2) this.sources;
                AdManager adManager = (AdManager) this.extra;
                // These checks sit outside the try, so a null argument throws out of run instead
                // of being logged.
                Intrinsics.checkNotNullParameter(loadOwner, "this$0");
                Intrinsics.checkNotNullParameter(appContext, "$context");
                Intrinsics.checkNotNullParameter(adAssets, "$adAssets");
                Intrinsics.checkNotNullParameter(allowAdSources, "$allowAdSources");
                Intrinsics.checkNotNullParameter(adManager, "$adManager");
                try {
                    // Assets load on the first run, or again whenever waitAdLoaded is set, and ads
                    // load afterwards in either case.
                    if (!loadOwner.assetsLoaded || waitAdLoaded) {
                        loadOwner.loadAssets(appContext, adAssets);
                    }
                    loadOwner.loadAds(appContext, allowAdSources, adAssets, adManager);
                    return;
                } catch (Throwable e) {
                    Logger2.debug(e);
                    return;
                }
            default:
                l_2.a_2 dispatcher = (l_2.a_2) this.owner;
                l_2 listener = (l_2) this.context;
                LoadInfo loadInfo = (LoadInfo) this.assets;
                LoadData loadData = (LoadData) this.sources;
                IOException error = (IOException) this.extra;
                boolean flagValue = this.flag;
                listener.M(dispatcher.a, dispatcher.b, loadInfo, loadData, error, flagValue);
                return;
        }
    }
}
