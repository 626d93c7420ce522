package app.errors;

/**
 * The site refused the post (restricted, or a sign-in is needed).
 */
public class ForbiddenException extends Exception {
    public ForbiddenException(String message) {
        super(message);
    }
}
