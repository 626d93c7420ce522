// Stand-in for a Google Mobile Ads internal (play-services-ads, not served by any registry), under the name app/ads/AdTaskHandler, ActionTask and app/dispatch use: the settings of a request source: whether the source is left out, and two values handed on.
package app.ads;

public class AdSourceSettings {
    public boolean excludeSource;
    public Object firstValue;
    public Object secondValue;
}
