// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the listener a mediation adapter reports to (ServiceFactory's adapter runners).
package app.ads;

public interface AdapterListener {
}
