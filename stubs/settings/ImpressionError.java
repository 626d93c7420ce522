// Stand-in for the Chartboost SDK (com.chartboost.sdk, not served by any registry), under the name the app uses: CBError's
// impression error codes.
package settings;

public final class ImpressionError {
    private ImpressionError() {
    }

    public enum ErrorCode {
        INTERNAL, INTERNET_UNAVAILABLE, NO_AD_FOUND, INVALID_LOCATION, END_POINT_DISABLED
    }
}
