/*
 * Exposes an InMemoryViewportCache as a plain Object binding. It fetches the cache from its
 * provider and passes it through the PlpModule instance method bindChipsMediator, which logs the
 * instance and returns it unchanged.
 */
package app.di2;

import app.breadcrumbs.InMemoryViewportCache;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ChipsMediatorFactory implements Factory<Object> {
  /**
   * Kept because bindChipsMediator is an instance method, so the factory needs the same module
   * object the graph was built with.
   */
  private final PlpModule module;

  private final Provider<InMemoryViewportCache> implProvider;

  private ChipsMediatorFactory(
      PlpModule module, Provider<InMemoryViewportCache> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  public static ChipsMediatorFactory create(
      PlpModule module, Provider<InMemoryViewportCache> implProvider) {
    return new ChipsMediatorFactory(module, implProvider);
  }

  /**
   * Rejects a null from the module with a NullPointerException.
   */
  public static Object provideChipsMediator(PlpModule module, InMemoryViewportCache impl) {
    return Preconditions.checkNotNullFromProvides(module.bindChipsMediator(impl));
  }

  @Override
  public Object get() {
    return provideChipsMediator(module, implProvider.get());
  }
}
