/*
 * Creates a new WebSignInFragmentInjectorFactory for every get call, as an inner object of the
 * MainActivity subcomponent stored in component, passing null.
 */
package app.di;

import javax.inject.Provider;

public final class WebSignInFragmentInjectorFactoryProvider implements Provider<Object> {
  public final AppComponentImpl.MainActivitySubcomponentImpl component;

  public WebSignInFragmentInjectorFactoryProvider(AppComponentImpl.MainActivitySubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new WebSignInFragmentInjectorFactory(null);
  }
}
