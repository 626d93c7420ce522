// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the wrapper of a loaded ad value that is handed to the publisher's listener; as a listener set's
// action it tells a load listener the ad loaded.
package app.ads;

@SuppressWarnings("rawtypes")
public class DispatchAction implements com.google.android.gms.internal.ads.fa_2.Action {
    public final Object value;

    public DispatchAction(Object value) {
        this.value = value;
    }

    @Override
    public void a(Object listener) {
        if (listener instanceof AdLoadListener) {
            ((AdLoadListener) listener).onAdLoaded();
        }
    }
}
