// Stand-in for a Google Mobile Ads internal (play-services-ads, not served by any registry), under the name app/ads/AdTaskHandler, ActionTask and app/dispatch use: a wrapped object sent to the remote SDK (a plain type).
package app.wrapper;

public class Wrapped {
}
