package app.storage;

/**
 * A source of stored data that a DataRepository reads from; the app calls nothing on it.
 */
public interface DataSource {
}
