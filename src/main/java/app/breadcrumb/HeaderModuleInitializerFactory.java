/*
 * Dagger factory for HeaderModuleInitializer. Unlike the other factories here, get passes the
 * providers themselves rather than their values, so the initializer resolves a host and a
 * presenter on each bind call instead of once at construction.
 */
package app.breadcrumb;

import app.module.ModuleHostDefault;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HeaderModuleInitializerFactory implements Factory<HeaderModuleInitializer> {
  private final Provider<HeaderPresenter> presenterProvider;

  private final Provider<ModuleHostDefault> moduleProvider;

  private HeaderModuleInitializerFactory(Provider<HeaderPresenter> presenterProvider,
      Provider<ModuleHostDefault> moduleProvider) {
    this.presenterProvider = presenterProvider;
    this.moduleProvider = moduleProvider;
  }

  public static HeaderModuleInitializerFactory create(Provider<HeaderPresenter> presenterProvider,
      Provider<ModuleHostDefault> moduleProvider) {
    return new HeaderModuleInitializerFactory(presenterProvider, moduleProvider);
  }

  /**
   * Takes javax.inject.Provider, and the stored dagger providers are passed straight in, so they
   * must be usable as that type.
   */
  public static HeaderModuleInitializer newInstance(
      javax.inject.Provider<HeaderPresenter> presenterProvider,
      javax.inject.Provider<ModuleHostDefault> moduleProvider) {
    return new HeaderModuleInitializer(presenterProvider, moduleProvider);
  }

  @Override
  public HeaderModuleInitializer get() {
    return newInstance(presenterProvider, moduleProvider);
  }
}
