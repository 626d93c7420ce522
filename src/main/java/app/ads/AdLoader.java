/*
 * Contract for a loader that checks a request and then loads an ad asynchronously.
 */
package app.ads;

import com.google.android.gms.internal.ads.jf_2;

public interface AdLoader<AdT> {

    boolean isValidRequest(RequestContext context, jf_2 config);

    AsyncResult<AdT> loadAd(RequestContext context, jf_2 config);
}
