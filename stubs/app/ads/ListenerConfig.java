// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the listener configuration app.ads.ListenerForwarder is built with (it reads nothing from it).
package app.ads;

public class ListenerConfig {
}
