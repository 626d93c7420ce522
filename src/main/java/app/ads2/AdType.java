package app.ads2;

/**
 * The ad formats; an ad source's asset keys use the lower-case name ("admob_openapp_id").
 */
public enum AdType {
    Banner,
    Interstitial,
    Native,
    NativeBanner,
    NativeExit,
    Reward,
    OpenApp
}
