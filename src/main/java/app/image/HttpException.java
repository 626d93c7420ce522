package app.image;

import java.io.IOException;

/**
 * An {@link IOException} that carries a status code.
 */
public final class HttpException extends IOException {

    private static final long serialVersionUID = 1L;

    private final int statusCode;

    public HttpException(String message, int statusCode, Throwable cause) {
        // For example, message "Not found" with status 404 gives "Not found, status code: 404".
        super(message + ", status code: " + statusCode, cause);
        this.statusCode = statusCode;
    }

}
