// Stand-in for Google Mobile Ads internals (play-services-ads, not served by any registry), under the name the app/ads files use: the callback that the SDK registers once per process.
package app.ads;

public class RegisteredCallback {
}
