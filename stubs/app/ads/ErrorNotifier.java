// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the action that hands a signal listener an error.
package app.ads;

import com.google.android.gms.internal.ads.zzva;

public final class ErrorNotifier implements com.google.android.gms.internal.ads.fa_2.Action<SignalListener2> {
    public final zzva error;
    public final int kind;

    public ErrorNotifier(zzva error, int kind) {
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void a(SignalListener2 listener) {
        listener.onError(error);
    }
}
