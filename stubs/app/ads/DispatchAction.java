// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the wrapper of a loaded ad value that is handed to the publisher's listener.
package app.ads;

public class DispatchAction {
    public final Object value;

    public DispatchAction(Object value) {
        this.value = value;
    }
}
