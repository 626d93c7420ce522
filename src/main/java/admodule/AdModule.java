package admodule;

/**
 * Module of the ad bindings (ad settings, ad units, renderers, ad manager). Its bindings are built
 * by the factories that receive it; the module itself holds no state.
 */
public class AdModule {
}
