package app.fetch;

/**
 * The post was reached but holds no media file that can be downloaded.
 */
public class MediaNotFoundException extends Exception {
    public MediaNotFoundException(String message) {
        super(message);
    }

    /** The form with Kotlin's default arguments: bit 2 of defaults leaves the cause out. */
    public MediaNotFoundException(String message, Throwable cause, int defaults) {
        super(message, (defaults & 2) != 0 ? null : cause);
    }
}
