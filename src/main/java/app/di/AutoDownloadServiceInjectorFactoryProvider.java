/*
 * Supplies AppComponentImpl's AutoDownloadServiceInjectorFactory: each get builds a new one as an
 * inner object of the held component.
 */
package app.di;

import javax.inject.Provider;

public final class AutoDownloadServiceInjectorFactoryProvider implements Provider<Object> {
  public final AppComponentImpl component;

  public AutoDownloadServiceInjectorFactoryProvider(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new AutoDownloadServiceInjectorFactory(null);
  }
}
