package app.di.providers;

/**
 * Module of the threading bindings (use-case dispatcher, post-execution thread, queue dispatcher).
 * Its bindings are built by the factories that receive it; the module itself holds no state.
 */
public final class AppModule {
}
