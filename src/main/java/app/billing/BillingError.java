package app.billing;

/**
 * A billing failure: the billing library's debug message and response code.
 */
public final class BillingError {
    public final String debugMessage;
    public final int responseCode;

    public BillingError(String debugMessage, int responseCode) {
        this.debugMessage = debugMessage;
        this.responseCode = responseCode;
    }
}
