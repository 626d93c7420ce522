/*
 * Forwards ad metadata from an adapter's ad view to a listener when c() is called. It reads a
 * metadata Bundle from the ad view's remote object e. It falls back to an empty Bundle when that
 * object is null or the remote call fails. It then hands the Bundle to the listener's i object
 * through H0.
 */
package a9;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.common.internal.h_2;
import com.google.android.gms.internal.ads.jy;
import com.google.android.gms.internal.ads.u5_2;
import com.google.android.gms.internal.ads.u9_2;

import g.o_2;

import app.ads.vh0;

import java.util.Objects;

public final class f_2 extends zb.a_2 {
    /**
     * Adapter queried through its static zzb and zza accessors on every c() call; set once in the
     * constructor.
     */
    public final AbstractAdViewAdapter a;

    public f_2(AbstractAdViewAdapter adapter) {
        this.a = adapter;
    }

    @Override
    public final void c() {
        // Both values must be non-null, or the callback does nothing.
        if (AbstractAdViewAdapter.zzb(this.a) != null && AbstractAdViewAdapter.zza(this.a) != null) {
            vh0 adView = AbstractAdViewAdapter.zzb(this.a).a;
            Objects.requireNonNull(adView);
            Bundle bundle;
            // The labeled block lets the success path skip the empty-Bundle fallback with break
            // metadata.
            metadata: {
                try {
                    jy remote = adView.e;
                    if (remote != null) {
                        bundle = remote.E();
                        break metadata;
                    }
                } catch (RemoteException e) {
                    // A failed remote read is logged, and control falls through to the
                    // empty-Bundle fallback below.
                    o_2.t("#007 Could not call remote method.", e);
                }
                // Falls back to an empty bundle when no metadata could be read.
                bundle = new Bundle();
            }
            u9_2 listener = (u9_2) AbstractAdViewAdapter.zza(this.a);
            Objects.requireNonNull(listener);
            // The main-thread requirement message is passed to h_2.e before the listener is
            // called.
            h_2.e("#008 Must be called on the main UI thread.");
            o_2.u("Adapter called onAdMetadataChanged.");
            // The Bundle may be empty here; a RemoteException from H0 is logged and not rethrown.
            try {
                ((u5_2) listener.i).H0(bundle);
            } catch (RemoteException e) {
                o_2.t("#007 Could not call remote method.", e);
            }
        }
    }
}
