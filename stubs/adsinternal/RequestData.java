package adsinternal;

// Stand-in for Google Mobile Ads (play-services-ads, not served by any registry), under the name the app uses: the ad request's internal data (zzzk).
public final class RequestData {
}
