// Stands in for the Chartboost SDK's network error (CBNetworkError) under its minified package g6:
// its type and message; ErrorCode is the impression error a type maps to.
package g6;

public class AdError {
    public final ErrorType type;
    public final String message;

    public AdError(ErrorType type, String message) {
        this.type = type;
        this.message = message;
    }

    public enum ErrorType {
        INTERNAL_ERROR,
        INVALID_REQUEST,
        SERVER_ERROR,
        NO_CONNECTION_ERROR,
        NO_FILL_ERROR
    }

    public enum ErrorCode {
        INTERNAL,
        INTERNET_UNAVAILABLE,
        NO_AD_FOUND,
        NETWORK_FAILURE
    }
}
