package app.media.services;

/**
 * The component's name for the media-post Retrofit service (its provider builds
 * {@link InstagramApi}, which extends this).
 */
public interface MediaApi {
}
