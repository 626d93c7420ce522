/*
 * A checked exception for ad code, built from either a message or a cause.
 */
package app.ads;

public final class AdException extends Exception {
    public AdException(final String message) {
        super(message);
    }
    
    public AdException(final Throwable cause) {
        super(cause);
    }
}
