// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the three events a signal update reports (will update, did update, failed).
package app.ads;

import com.google.android.gms.internal.ads.zv;

public final class SignalUpdateEvents {
    public final zv willUpdate;
    public final zv didUpdate;
    public final zv failed;

    public SignalUpdateEvents(zv willUpdate, zv didUpdate, zv failed) {
        this.willUpdate = willUpdate;
        this.didUpdate = didUpdate;
        this.failed = failed;
    }
}
