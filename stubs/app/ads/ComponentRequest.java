// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: a request for a component builder.
package app.ads;

public class ComponentRequest {
}
