package http;

/**
 * A media host answered a request with an error status; the message is the body it sent.
 */
public class HttpErrorException extends Exception {
    public HttpErrorException(String message) {
        super(message);
    }
}
