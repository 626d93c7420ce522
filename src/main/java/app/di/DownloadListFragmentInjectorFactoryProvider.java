/*
 * Gives a fresh DownloadListFragmentInjectorFactory on every get call, constructed with null as an
 * inner object of the MainActivity subcomponent held in component.
 */
package app.di;

import javax.inject.Provider;

public final class DownloadListFragmentInjectorFactoryProvider implements Provider<Object> {
  public final AppComponentImpl.MainActivitySubcomponentImpl component;

  public DownloadListFragmentInjectorFactoryProvider(AppComponentImpl.MainActivitySubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new DownloadListFragmentInjectorFactory(null);
  }
}
