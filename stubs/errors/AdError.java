// Stands in for Chartboost's CBError (under the name errors.AdError): the error codes an impression
// reports, and a request's error (type and message) as ads.cache.CacheGetCallback reads it.
package errors;

public final class AdError {
    public enum ErrorCode {
        INTERNAL,
        WEB_VIEW_PAGE_LOAD_TIMEOUT,
        INTERNET_UNAVAILABLE,
        NO_AD_FOUND,
        NETWORK_FAILURE,
        ERROR_DISPLAYING_VIEW,
        IMPRESSION_ALREADY_VISIBLE,
        NO_HOST_ACTIVITY,
        ACTIVITY_MISSING_IN_MANIFEST
    }

    public enum ErrorType {
        INTERNAL_ERROR,
        INVALID_REQUEST,
        SERVER_ERROR,
        NO_CONNECTION_ERROR,
        NO_FILL_ERROR
    }

    public final ErrorType type;
    public final String message;

    public AdError(ErrorType type, String message) {
        this.type = type;
        this.message = message;
    }
}
