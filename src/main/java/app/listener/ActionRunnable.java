/*
 * Defers one of several bound actions to run later, typically posted to another thread or
 * executor. Each constructor stores up to three values in data1..data3 and sets mode. run()
 * switches on mode and casts the values back to the types that mode's constructor stored. Case 0
 * expects a StateHolder, a Query and a ListHolder and reports the query's SQL. The other cases
 * show a promotion, update a player queue tracker, forward DRM and media-source events, deliver a
 * rewarded-ad reward, or report a network failure.
 */
package app.listener;

import android.app.Activity;
import android.text.TextUtils;

import com.code.domain.app.model.Promotion;
import com.mopub.common.MoPubReward;
import com.mopub.common.logging.MoPubLog;
import com.mopub.mobileads.AdAdapter;
import com.mopub.mobileads.MoPubRewardedAdListener;
import com.mopub.mobileads.MoPubRewardedAdManager;

import analytics.AnalyticsTracker;
import executorutil.CallbackExecutors;
import app.coroutine.CallCallback;
import http.ResponseCallback;
import imaging.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import mediaload.LoadData;
import app.dialog.PromotionDialogHelper;
import app.dialog.PromotionImageTarget;
import sqlite.Query;

import java.util.AbstractCollection;
import java.util.Date;
import java.util.HashSet;
import java.util.Objects;

public final class ActionRunnable implements Runnable {

    /**
     * The captured values, read back in run() through casts chosen by mode.
     */
    public final Object data1, data2, data3;
    // selects which bound action run() performs
    public final int mode;

    /**
     * Mode 1: shows a promotion dialog for the activity, loading its header image first when it
     * has one.
     */
    public ActionRunnable(PromotionDialogHelper helper, Activity context, Promotion promotion) {
        this.mode = 1;
        this.data1 = helper;
        this.data2 = context;
        this.data3 = promotion;
    }

    /**
     * Mode 2: rebuilds the analytics tracker's queue from the builder's contents.
     */
    public ActionRunnable(com.google.android.exoplayer2.p_2 player,
                          com.google.common.collect.s_2.a_2 builder,
                          com.google.android.exoplayer2.source.k_2.a_2 mediaPeriodId) {
        this.mode = 2;
        this.data1 = player;
        this.data2 = builder;
        this.data3 = mediaPeriodId;
    }

    public ActionRunnable(com.google.android.exoplayer2.drm.e_2.a_2 drmClientBoot, com.google.android.exoplayer2.drm.e_2 drmClient, Exception exception) {
        this.mode = 3;
        this.data1 = drmClientBoot;
        this.data2 = drmClient;
        this.data3 = exception;
    }

    public ActionRunnable(com.google.android.exoplayer2.source.l_2.a_2 mediaReader, com.google.android.exoplayer2.source.l_2 mediaSource, LoadData dataSpec) {
        this.mode = 4;
        this.data1 = mediaReader;
        this.data2 = mediaSource;
        this.data3 = dataSpec;
    }

    /**
     * Mode 5: reports a rewarded-ad completion; rewardId may be empty or null.
     */
    public ActionRunnable(AdAdapter adapter, MoPubReward moPubReward, String rewardId) {
        this.mode = 5;
        this.data1 = adapter;
        this.data2 = moPubReward;
        this.data3 = rewardId;
    }

    /**
     * Mode 6: reports throwable as a failure of the call wrapped by callCallback.
     */
    public ActionRunnable(CallCallback callCallback, ResponseCallback callback, Throwable throwable) {
        this.mode = 6;
        this.data1 = callCallback;
        this.data2 = callback;
        this.data3 = throwable;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                final StateHolder holder = (StateHolder) data1;
                final Query delegate = (Query) data2;
                final ListHolder list = (ListHolder) data3;
                // Reports the query's SQL together with the arguments the ListHolder collected;
                // items is still null if nothing was bound.
                holder.callback.onQuery(delegate.getSql(), list.items);
                return;
            case 1:
                final PromotionDialogHelper helper = (PromotionDialogHelper) data1;
                final Activity context = (Activity) data2;
                final Promotion promotion = (Promotion) data3;
                Intrinsics.checkNotNullParameter(helper, "this$0");
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(promotion, "$promotion");
                // Does nothing once the activity is destroyed or finishing, so no dialog is
                // attached to a dead window.
                if (!(context.isDestroyed() | context.isFinishing())) {
                    // The last-shown time is stored before any image loads.
                    helper.getPreferences().edit().putLong("LAST_PROMOTION_TIME_PREF_KEY", new Date().getTime()).apply();
                    // With a header URL, the image is loaded for this activity and handed to a
                    // PromotionImageTarget built from the same helper, activity and promotion,
                    // with callbacks on CallbackExecutors.MAIN. Without one, the promotion is
                    // shown at once with a null image.
                    if (!TextUtils.isEmpty(promotion.getHeaderImageUrl())) {
                        final ImageLoader imageLoader = ImageLoader.get(context);
                        com.bumptech.glide.b_2 request = imageLoader.retriever.forActivity(context).load(promotion.getHeaderImageUrl());
                        request.E(new PromotionImageTarget(helper, context, promotion), null, request, CallbackExecutors.MAIN);
                    } else {
                        helper.showPromotion(context, promotion, null);
                    }
                }
                return;
            case 2:
                final com.google.android.exoplayer2.p_2 player = (com.google.android.exoplayer2.p_2) data1;
                final com.google.common.collect.s_2.a_2 builder = (com.google.common.collect.s_2.a_2) data2;
                final com.google.android.exoplayer2.source.k_2.a_2 mediaPeriodId = (com.google.android.exoplayer2.source.k_2.a_2) data3;
                final AnalyticsTracker playerImpl = player.c;
                AbstractCollection seq = builder.c();
                AnalyticsTracker.QueueTracker holder1 = playerImpl.queueTracker;
                com.google.android.exoplayer2.r_2 timeline = playerImpl.player;
                Objects.requireNonNull(timeline);
                Objects.requireNonNull(holder1);
                // The queue is replaced by a value built from seq, discarding the previous queue.
                holder1.queue = com.google.common.collect.s_2.Q(seq);
                // Only a non-empty sequence moves the playing period to its first element and the
                // reading period to mediaPeriodId. mediaPeriodId must then be non-null, while an
                // empty sequence leaves both untouched.
                if (!seq.isEmpty()) {
                    holder1.playingPeriod = (com.google.android.exoplayer2.source.k_2.a_2) ((com.google.common.collect.o0_2) seq).get(0);
                    Objects.requireNonNull(mediaPeriodId);
                    holder1.readingPeriod = mediaPeriodId;
                }
                // The current period is computed only when none is set yet, from the timeline, the
                // new queue, the playing period and the tracker's period.
                if (holder1.currentPeriod == null) {
                    holder1.currentPeriod = AnalyticsTracker.QueueTracker.findCurrentPeriod(timeline, holder1.queue, holder1.playingPeriod, holder1.period);
                }
                // The timelines are refreshed last, after the queue and periods above are in
                // place.
                holder1.updateTimelines(timeline.h());
                return;
            case 3:
                final com.google.android.exoplayer2.drm.e_2.a_2 drmClient1 = (com.google.android.exoplayer2.drm.e_2.a_2) data1;
                final com.google.android.exoplayer2.drm.e_2 drmClient = (com.google.android.exoplayer2.drm.e_2) data2;
                final Exception exception = (Exception) data3;
                drmClient.w(drmClient1.a, drmClient1.b, exception);
                return;
            case 4:
                final com.google.android.exoplayer2.source.l_2.a_2 mediaSourceReadDataListener = (com.google.android.exoplayer2.source.l_2.a_2) data1;
                final com.google.android.exoplayer2.source.l_2 mediaSource = (com.google.android.exoplayer2.source.l_2) data2;
                final LoadData dataSpec = (LoadData) data3;
                mediaSource.t(mediaSourceReadDataListener.a, mediaSourceReadDataListener.b, dataSpec);
                return;
            case 5:
                final AdAdapter adapter = (AdAdapter) data1;
                MoPubReward labelToReward = (MoPubReward) data2;
                String label = (String) data3;
                // A reward stored for this adapter replaces the supplied one only when the
                // supplied reward is successful. An unsuccessful supplied reward is kept even if a
                // stored one exists.
                MoPubReward simpleReward = MoPubRewardedAdManager.k.d.f.get(adapter);
                if (labelToReward.isSuccessful() && simpleReward != null) {
                    labelToReward = simpleReward;
                }
                HashSet<String> impressedIds = new HashSet<>();
                // TextUtils.isEmpty is also true for null, so a missing label falls back to every
                // id the manager returns for this adapter; otherwise the set holds just the label.
                if (TextUtils.isEmpty(label)) {
                    impressedIds.addAll(MoPubRewardedAdManager.k.d.b(adapter));
                } else {
                    impressedIds.add(label);
                }
                // The reward is logged even when no listener is registered below.
                MoPubLog.log(MoPubLog.AdLogEvent.SHOULD_REWARD, Integer.valueOf(labelToReward.getAmount()), labelToReward.getLabel());
                MoPubRewardedAdListener rewardedAdListener = MoPubRewardedAdManager.k.e;
                if (rewardedAdListener != null) {
                    rewardedAdListener.onRewardedAdCompleted(impressedIds, labelToReward);
                }
                return;
            case 6:
                final CallCallback callCallback = (CallCallback) data1;
                final ResponseCallback callback = (ResponseCallback) data2;
                final Throwable throwable = (Throwable) data3;
                // The failure is reported against callCallback.this$0, the call the callback was
                // waiting on.
                callback.onFailure(callCallback.this$0, throwable);
                return;
            default:
        }
    }
}
