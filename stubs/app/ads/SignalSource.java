// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a source of request signals. NullTextProvider implements it as the click/view signal
// generator (requestSignals, requestClickSignals), SignalCollectionTask as a signal source (collect);
// each implements only its own kind, so the other kind answers an immediate null.
package app.ads;

import android.content.Context;
import android.view.MotionEvent;

public interface SignalSource<T> {
    default AsyncResult<String> requestSignals(Context context, String userAgent) {
        return com.google.android.gms.internal.ads.pi_2.q(null);
    }

    default AsyncResult<String> requestClickSignals(Context context, String body, MotionEvent event, MotionEvent second) {
        return com.google.android.gms.internal.ads.pi_2.q(null);
    }

    default AsyncResult<T> collect() {
        return com.google.android.gms.internal.ads.pi_2.q(null);
    }
}
