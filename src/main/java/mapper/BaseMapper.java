package mapper;

/**
 * Base of the mappers that turn a site's response model ({@code From}) into the app's model
 * ({@code To}); each mapper names its own mapping methods.
 */
public abstract class BaseMapper<From, To> {
}
