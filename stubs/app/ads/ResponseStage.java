package app.ads;

// Stand-in for Google Mobile Ads (play-services-ads, not served by any registry), under the name the app uses: one of the SDK's internal components that AdRuntime (the SDK's global container) builds; it does no ad work.
public final class ResponseStage {
}
