/*
 * Builds a new PrivacyFragmentInjectorFactory whenever get is called, as an inner object of the
 * MainActivity subcomponent kept in component, passing null.
 */
package app.di;

import javax.inject.Provider;

public final class PrivacyFragmentInjectorFactoryProvider implements Provider<Object> {
  public final AppComponentImpl.MainActivitySubcomponentImpl component;

  public PrivacyFragmentInjectorFactoryProvider(AppComponentImpl.MainActivitySubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new PrivacyFragmentInjectorFactory(null);
  }
}
