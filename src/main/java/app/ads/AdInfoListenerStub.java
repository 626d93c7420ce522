/*
 * Receives ad value reports through the overridden E7 callback and forwards each one to an
 * AdValueListener as a new AdValue built from three fields of the incoming info.
 */
package app.ads;

import adevents.AdValue;
import adevents.AdValueListener;

import com.google.android.gms.internal.ads.jz;
import com.google.android.gms.internal.ads.zzvp;

public final class AdInfoListenerStub extends jz {
    public final AdValueListener listener;

    public AdInfoListenerStub(AdValueListener listener) {
        this.listener = listener;
    }

    @Override
    public final void E7(zzvp info) {
        // The listener may be null, and then the report is dropped.
        if (this.listener != null) {
            this.listener.onAdValue(new AdValue(info.i, info.j, info.k));
        }
    }
}
