// Stands in for the Chartboost SDK's CBError under the name ads.cache.BannerAd gives it: ErrorCode is
// its impression error (CBImpressionError).
package model;

public class AdError {
    public enum ErrorCode {
        INTERNAL
    }
}
