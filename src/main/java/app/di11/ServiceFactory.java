/*
 * Dagger factory for a StickyManager. Each get resolves a StickyCoordinator and hands it to
 * createStickyManager on the held FieldEncoder module.
 */
package app.di11;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import sticky.StickyCoordinator;
import sticky.StickyManager;

public final class ServiceFactory implements Factory<StickyManager> {
  private final FieldEncoder module;

  private final Provider<StickyCoordinator> inputProvider;

  private ServiceFactory(FieldEncoder module, Provider<StickyCoordinator> inputProvider) {
    this.module = module;
    this.inputProvider = inputProvider;
  }

  public static ServiceFactory create(FieldEncoder module,
      Provider<StickyCoordinator> inputProvider) {
    return new ServiceFactory(module, inputProvider);
  }

  public static StickyManager provide(FieldEncoder instance, StickyCoordinator input) {
    // A null return from the module method makes checkNotNullFromProvides throw instead of
    // injecting null.
    return Preconditions.checkNotNullFromProvides(instance.createStickyManager(input));
  }

  @Override
  public StickyManager get() {
    return provide(module, inputProvider.get());
  }
}
