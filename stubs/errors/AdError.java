// Stands in for Chartboost's CBError (under the name errors.AdError): the error codes an impression
// reports.
package errors;

public final class AdError {
    public enum ErrorCode {
        INTERNAL,
        WEB_VIEW_PAGE_LOAD_TIMEOUT
    }
}
