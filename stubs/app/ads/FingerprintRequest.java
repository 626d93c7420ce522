// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the content fingerprint signal source (no ad work).
package app.ads;

public class FingerprintRequest {
}
