/*
 * Each get call returns a new splash activity subcomponent factory, built as an inner instance of
 * the held app component.
 */
package app.di;

import javax.inject.Provider;

public class SplashActivityFactoryProvider implements Provider<Object> {
  public final AppComponentImpl component;

  public SplashActivityFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new SplashActivitySubcomponentFactory(null);
  }
}
