/*
 * Decides when an impression reaches the ImpressionReceiver. adInfo.S selects the path: states 0
 * and 1 forward from onAdImpression at once, while state 2 is handled in onAdShown. There, when
 * the delayedImpression flag is on, it forwards immediately or, for a non-zero adInfo.p, attaches
 * a callback to loadResult and schedules a timeout task. The two synchronized result methods hand
 * loadResult one outcome and cancel that timeout. The other listener methods do nothing.
 */
package app.ads;

import com.google.android.gms.internal.ads.zzva;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import tasks.ImpressionTimeoutTask;

public final class ImpressionTimeoutListener implements AdEventListener2, AdFailureListener, AdShownListener, AdLoadCompletionListener {
    /**
     * Written only in onAdShown while holding the lock, and read in the two synchronized result
     * methods; null until a timeout is scheduled.
     */
    public ScheduledFuture<?> timeoutFuture;
    public com.google.android.gms.internal.ads.ui_2<Boolean> loadResult = new com.google.android.gms.internal.ads.ui_2<>();
    public final ImpressionReceiver listener;
    public final com.google.android.gms.internal.ads.jf_2 adInfo;
    public final ScheduledExecutorService scheduler;
    public final Executor executor;

    public ImpressionTimeoutListener(ImpressionReceiver listener, com.google.android.gms.internal.ads.jf_2 adInfo, ScheduledExecutorService scheduler, Executor executor) {
        this.listener = listener;
        this.adInfo = adInfo;
        this.scheduler = scheduler;
        this.executor = executor;
    }

    @Override
    public final void onAdImpression() {
        int state = adInfo.S;
        if (state == 0 || state == 1) {
            listener.onAdImpression();
        }
    }

    @Override
    public final void onAdOpened() {
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final synchronized void onAdLoaded() {
        // Only the first outcome counts: once loadResult is done, both result methods return
        // early. cancel(true) may interrupt the timeout task if it is already running.
        if (loadResult.isDone()) {
            return;
        }
        ScheduledFuture<?> timeoutFuture = this.timeoutFuture;
        if (timeoutFuture != null) {
            timeoutFuture.cancel(true);
        }
        loadResult.i(Boolean.TRUE);
    }

    @Override
    public final void onAdFailedToLoad() {
    }

    @Override
    public final void onAdLeftApplication() {
    }

    @Override
    public final void onVideoStarted() {
    }

    @Override
    public final synchronized void onAdFailedToLoad(zzva error) {
        if (loadResult.isDone()) {
            return;
        }
        ScheduledFuture<?> timeoutFuture = this.timeoutFuture;
        if (timeoutFuture != null) {
            timeoutFuture.cancel(true);
        }
        // The zzva error is not passed on; loadResult receives a new Exception with no message.
        loadResult.j(new Exception());
    }

    @Override
    public final void onAppEvent(com.google.android.gms.internal.ads.i5_2 i5_2, String str, String str2) {
    }

    @Override
    public final void onAdShown() {
        Flag<Boolean> flag = AdFlags.delayedImpression;
        if (ClientSingleton.instance.flags.get(flag).booleanValue()) {
            com.google.android.gms.internal.ads.jf_2 info = adInfo;
            if (info.S == 2) {
                // A zero delay reports the impression at once, with no callback or timeout. For
                // example, p = 500 instead waits for the load outcome and schedules
                // ImpressionTimeoutTask for 500 ms later, unless a result has already arrived.
                if (info.p == 0) {
                    listener.onAdImpression();
                    return;
                }
                // Wait for the load result, bounded by the configured delay.
                com.google.android.gms.internal.ads.xh_2 result = this.loadResult;
                com.google.android.gms.internal.ads.u9_2 callback = new com.google.android.gms.internal.ads.u9_2(this);
                Executor executor = this.executor;
                result.g(new ActionRunnable(result, callback), executor);
                // Assigned under the lock and only while no result has arrived, so a later
                // result can cancel this timeout.
                synchronized (this) {
                    if (!loadResult.isDone()) {
                        timeoutFuture = scheduler.schedule(new ImpressionTimeoutTask(this), adInfo.p, TimeUnit.MILLISECONDS);
                    }
                }
            }
        }
    }

    @Override
    public final void onVideoCompleted() {
    }

    @Override
    public final void onAdClicked() {
    }
}
