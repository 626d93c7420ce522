package app.di;

/**
 * The application-level provider of MainActivity's injector factory; its type also serves as the
 * marker argument of the generated factory constructors.
 */
public final class MainActivityInjectorFactoryProvider extends MainActivityFactoryProvider {
  public MainActivityInjectorFactoryProvider(AppComponentImpl component) {
    super(component);
  }
}
