package app.result;

/**
 * A handler that a DelegatingListener can be built around; the listener calls nothing on it.
 */
public interface ResultHandler {
}
