// Stand-in for a Google Mobile Ads internal (play-services-ads, not served by any registry), under the name app/ads/AdTaskHandler, ActionTask and app/dispatch use: an error event for a request listener (the error and a code).
package app.ads;

public class ErrorEvent {
    public ErrorEvent(com.google.android.gms.internal.ads.zzva error, int code) {
    }
}
