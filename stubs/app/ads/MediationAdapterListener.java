// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the mediation adapter's listener; remoteListener = the remote listener it forwards to.
package app.ads;

public class MediationAdapterListener implements adapters.NativeCallback {
    public Object remoteListener;
}
