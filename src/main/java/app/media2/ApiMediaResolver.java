package app.media2;

/**
 * The component's name for the API-backed resolver's data source (its provider builds
 * {@link app.media.TwitchWebViewHelper}, which implements this).
 */
public interface ApiMediaResolver {
}
