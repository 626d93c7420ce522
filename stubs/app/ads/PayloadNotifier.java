// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the action that hands one ad event listener a payload.
package app.ads;

import com.google.android.gms.internal.ads.zzva;

public final class PayloadNotifier implements com.google.android.gms.internal.ads.fa_2.Action<AdEventSubscriber> {
    public final zzva payload;
    public final int kind;

    public PayloadNotifier(zzva payload, int kind) {
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void a(AdEventSubscriber listener) {
        listener.onPayload(payload);
    }
}
