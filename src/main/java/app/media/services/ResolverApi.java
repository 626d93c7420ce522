package app.media.services;

/**
 * The component's name for the OAuth Retrofit service that the API resolver gets its token from
 * (its provider builds {@link TwitchAuthApi}, which extends this).
 */
public interface ResolverApi {
}
