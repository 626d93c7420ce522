package app.fetch;

/**
 * A post could not be resolved because the network failed or is not connected.
 */
public class NetworkException extends Exception {
    public NetworkException(String message) {
        super(message);
    }

    public NetworkException(Throwable cause) {
        super(cause);
    }
}
