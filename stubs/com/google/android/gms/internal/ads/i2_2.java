// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a listener set's action for a failed request (i2_2): the load listeners have no failure
// callback, so it tells them nothing.
package com.google.android.gms.internal.ads;

@SuppressWarnings("rawtypes")
public class i2_2<T> implements fa_2.Action {
    /** The player event listener this source tells (none here). */
    public Object j;
    public final Object request;
    public final Throwable error;

    public i2_2(Object request, Throwable error) {
        this.request = request;
        this.error = error;
    }

    @Override
    public void a(Object listener) {
    }
}
