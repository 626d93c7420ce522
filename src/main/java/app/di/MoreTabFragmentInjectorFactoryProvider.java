/*
 * Returns a newly made MoreTabFragmentInjectorFactory on each get, created with a null argument as
 * an inner object of the stored MainActivity subcomponent.
 */
package app.di;

import javax.inject.Provider;

public final class MoreTabFragmentInjectorFactoryProvider implements Provider<Object> {
  public final AppComponentImpl.MainActivitySubcomponentImpl component;

  public MoreTabFragmentInjectorFactoryProvider(AppComponentImpl.MainActivitySubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new MoreTabFragmentInjectorFactory(null);
  }
}
