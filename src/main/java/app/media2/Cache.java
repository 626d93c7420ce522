package app.media2;

/**
 * The component's name for the config data store that the config repository reads (its provider
 * builds {@link app.media.ServiceDependencies}, which implements this).
 */
public interface Cache {
}
