// Stand-in for a Google Mobile Ads internal (play-services-ads, not served by any registry), under the name app/ads/AdTaskHandler, ActionTask and app/dispatch use: the parameters of an ad load (a plain type).
package app.ads;

public class AdLoadParams {
}
