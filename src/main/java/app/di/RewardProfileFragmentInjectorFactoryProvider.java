/*
 * Hands out a fresh RewardProfileFragmentInjectorFactory on each get, created with a null argument
 * as an inner object of the held MainActivity subcomponent.
 */
package app.di;

import javax.inject.Provider;

public final class RewardProfileFragmentInjectorFactoryProvider implements Provider<Object> {
  public final AppComponentImpl.MainActivitySubcomponentImpl component;

  public RewardProfileFragmentInjectorFactoryProvider(AppComponentImpl.MainActivitySubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new RewardProfileFragmentInjectorFactory(null);
  }
}
