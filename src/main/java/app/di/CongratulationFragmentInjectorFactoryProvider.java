/*
 * Each call to get hands out a new CongratulationFragmentInjectorFactory, created with a null
 * argument as an inner object of the held MainActivity subcomponent instance.
 */
package app.di;

import javax.inject.Provider;

public final class CongratulationFragmentInjectorFactoryProvider implements Provider<Object> {
  public final AppComponentImpl.MainActivitySubcomponentImpl component;

  public CongratulationFragmentInjectorFactoryProvider(AppComponentImpl.MainActivitySubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new CongratulationFragmentInjectorFactory(null);
  }
}
