/*
 * Exposes a PlpMediatorDelegate as an Object binding through the PlpModule instance method
 * bindPlpContentLoader, which logs the delegate and returns the same reference. The factory holds
 * the module because that method is not static.
 */
package app.di2;

import app.plp5.PlpMediatorDelegate;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ContentLoaderFactory implements Factory<Object> {
  private final PlpModule module;

  private final Provider<PlpMediatorDelegate> implProvider;

  private ContentLoaderFactory(
      PlpModule module, Provider<PlpMediatorDelegate> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  public static ContentLoaderFactory create(
      PlpModule module, Provider<PlpMediatorDelegate> implProvider) {
    return new ContentLoaderFactory(module, implProvider);
  }

  /**
   * A null from the module raises a NullPointerException here instead of being injected.
   */
  public static Object provideContentLoader(PlpModule module, PlpMediatorDelegate impl) {
    return Preconditions.checkNotNullFromProvides(module.bindPlpContentLoader(impl));
  }

  @Override
  public Object get() {
    // Fetches a fresh delegate from the provider per call. Reuse depends on that provider's scope.
    return provideContentLoader(module, implProvider.get());
  }
}
