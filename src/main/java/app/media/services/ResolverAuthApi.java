package app.media.services;

/**
 * The component's name for the authorized lookup Retrofit service of the API resolver (its
 * provider builds {@link TwitchVideoApi}, which extends this).
 */
public interface ResolverAuthApi {
}
