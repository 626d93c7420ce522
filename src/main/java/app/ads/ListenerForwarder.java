/*
 * Implements several ad listener interfaces at once and forwards each callback to the matching
 * delegate field, so a null delegate turns the call into a no-op. Every forwarding method is
 * synchronized on this instance, so two forwarded callbacks never run at the same time. The
 * constructor ignores its config.
 */
package app.ads;

import android.os.Bundle;

import com.google.android.gms.internal.ads.q1_2;
import com.google.android.gms.internal.ads.r1_2;

import listeners.LifecycleListener;
import listeners.RewardListener;

public final class ListenerForwarder
    implements LifecycleListener, RewardListener, q1_2, r1_2, AdClickListener {

    /**
     * Delegates are public and unset at construction; assign them before events arrive, or those
     * events are dropped.
     */
    public AdClickListener clickListener;
    public LifecycleListener lifecycleListener;
    public RewardListener rewardListener;
    public q1_2 adMetadataListener;
    public r1_2 appEventListener;

    public ListenerForwarder(ListenerConfig config) {}

    @Override
    public final synchronized void onOpened() {
        // Copying the field into a local before the null check keeps the check and the call on the
        // same reference.
        LifecycleListener listener = lifecycleListener;
        if (listener != null) {
            listener.onOpened();
        }
    }

    @Override
    public final synchronized void onClosed() {
        LifecycleListener listener = lifecycleListener;
        if (listener != null) {
            listener.onClosed();
        }
    }

    @Override
    public final synchronized void onRewarded() {
        RewardListener listener = rewardListener;
        if (listener != null) {
            listener.onRewarded();
        }
    }

    @Override
    public final synchronized void onAdClicked() {
        AdClickListener listener = clickListener;
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    @Override
    public final synchronized void onPause() {
        LifecycleListener listener = lifecycleListener;
        if (listener != null) {
            listener.onPause();
        }
    }

    @Override
    public final synchronized void onResume() {
        LifecycleListener listener = lifecycleListener;
        if (listener != null) {
            listener.onResume();
        }
    }

    @Override
    public final synchronized void t(String name, String value) {
        r1_2 listener = appEventListener;
        if (listener != null) {
            listener.t(name, value);
        }
    }

    @Override
    public final synchronized void zza(String name, Bundle bundle) {
        q1_2 listener = adMetadataListener;
        if (listener != null) {
            listener.zza(name, bundle);
        }
    }
}
