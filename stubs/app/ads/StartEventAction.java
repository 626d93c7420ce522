// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a listener set's action for a started request: the load listeners have no start callback, so
// it tells them nothing.
package app.ads;

@SuppressWarnings("rawtypes")
public class StartEventAction implements com.google.android.gms.internal.ads.fa_2.Action {
    public final Object request;

    public StartEventAction(Object request) {
        this.request = request;
    }

    @Override
    public void a(Object listener) {
    }
}
