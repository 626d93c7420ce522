/*
 * Each get call returns a new downloads fragment subcomponent factory, built as an inner instance
 * of the held main activity subcomponent.
 */
package app.di;

import javax.inject.Provider;

public class DownloadsFragmentFactoryProvider implements Provider<Object> {
  public final AppComponentImpl.MainActivitySubcomponentImpl component;

  public DownloadsFragmentFactoryProvider(AppComponentImpl.MainActivitySubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new DownloadsFragmentSubcomponentFactory(null);
  }
}
