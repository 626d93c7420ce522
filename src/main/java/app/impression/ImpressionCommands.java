package app.impression;

import settings.ImpressionError;

/**
 * The SDK's delegate: load, dismiss, completion and failure of interstitials and rewarded videos
 * at a location.
 */
public interface ImpressionCommands {
    void onInterstitialCompleted(String str);

    void onInterstitialFailed(String str, ImpressionError.ErrorCode errorCode);

    void onInterstitialDismissed(String str);

    void onInterstitialLoaded(String str);

    void onRewardedDismissed(String str);

    void onRewardedCompleted(String str, int i);

    void onRewardedLoaded(String str);

    void onRewardedFailed(String str, ImpressionError.ErrorCode errorCode);
}
