package app.media.services;

/**
 * The component's name for the service keys that the media URL resolver is built with (its
 * provider gives a {@link ServiceKeys} profile; ServiceKeys extends this).
 */
public interface MediaStoreApi {
}
