package app.network;

/**
 * Something that holds resources (dialogs, connections) until it is destroyed.
 */
public interface Destroyable {
    void destroy();
}
