// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: Volley's Cache as the SDK's ad request queue names it (keeps nothing).
package app.ads;

public interface RequestCache {
}
