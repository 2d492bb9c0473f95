/*
 * Provides an ExtensionRegistry.Builder by calling PlpModule.provideRepository on the stored
 * module. No Provider is needed because that method takes no arguments. A null result is rejected
 * with a NullPointerException.
 */
package app.di2;

import app.module.ExtensionRegistry;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryFactory implements Factory<ExtensionRegistry.Builder> {
  private final PlpModule module;

  private RepositoryFactory(PlpModule module) {
    this.module = module;
  }

  public static ExtensionRegistry.Builder provideRepository(PlpModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideRepository());
  }

  /**
   * Returns a new factory on each call. Only the module reference is shared.
   */
  public static RepositoryFactory create(PlpModule module) {
    return new RepositoryFactory(module);
  }

  @Override
  public ExtensionRegistry.Builder get() {
    return provideRepository(module);
  }
}
