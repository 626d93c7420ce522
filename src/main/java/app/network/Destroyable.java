package app.network;

/**
 * Something that holds resources to let go of when its screen goes away. Holders with nothing to
 * release (the promotion helper) keep the empty default.
 */
public interface Destroyable {
    default void destroy() {
    }
}
