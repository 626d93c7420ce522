// Stand-in for a Google Mobile Ads SDK internal (play-services-ads, not served by any registry), under the name the app/ads files use: the info of an ad response, a ClientInfo; it keeps nothing; it does no ad work.
package app.ads;

public class AdResponseInfo extends ClientInfo {
    public AdResponseInfo(String id, com.google.android.gms.internal.ads.zzbbx versionInfo, String format, org.json.JSONObject json, boolean isNative) {
    }
}
