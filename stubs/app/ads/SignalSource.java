// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a source of request signals. NullTextProvider extends it as the click/view signal
// generator (requestSignals, requestClickSignals), SignalCollectionTask as a signal source (collect);
// each overrides only its own kind, so the other kind answers an immediate null. A class, not an
// interface: the files also create it and read its value (TaskCallable).
package app.ads;

import android.content.Context;
import android.view.MotionEvent;

public class SignalSource<T> {
    public Object value;

    public AsyncResult<String> requestSignals(Context context, String userAgent) {
        return com.google.android.gms.internal.ads.pi_2.q(null);
    }

    public AsyncResult<String> requestClickSignals(Context context, String body, MotionEvent event, MotionEvent second) {
        return com.google.android.gms.internal.ads.pi_2.q(null);
    }

    public AsyncResult<T> collect() {
        return com.google.android.gms.internal.ads.pi_2.q(null);
    }

    public SignalSource() {
    }

    /** The merged signal sources the SignalProviderFactory builds: each collects nothing. */
    public SignalSource(BackgroundExecutor executor, Context context, java.util.Set<?> names) {
    }

    public SignalSource(com.google.android.gms.internal.ads.q6_2 qualifier, BackgroundExecutor executor, Context context) {
    }

    public SignalSource(BackgroundExecutor executor, Context context, com.google.android.gms.internal.ads.zzbbx versionInfo) {
    }

    public SignalSource(JsonSupplier json, BackgroundExecutor executor, Context context) {
    }

    public SignalSource(AdInfoProvider info, BackgroundExecutor executor, String name) {
    }
}
