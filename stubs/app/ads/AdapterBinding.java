// Stand-in for a Google Mobile Ads internal (play-services-ads, not served by any registry), under the name app/ads/AdTaskHandler, ActionTask and app/dispatch use: a mediation adapter found for a class name and its callback.
package app.ads;

public class AdapterBinding {
    public Object adapter;
    public Object callback;
}
