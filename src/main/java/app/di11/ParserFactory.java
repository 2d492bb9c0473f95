/*
 * Dagger factory for a ViewPreloadTrigger. Each get resolves a ViewPreloadWaiter and passes it to
 * createViewPreloadTrigger on the held FieldEncoder module.
 */
package app.di11;

import app.dranebex.ViewPreloadTrigger;
import app.dranebex.ViewPreloadWaiter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ParserFactory implements Factory<ViewPreloadTrigger> {
  /**
   * Needed because createViewPreloadTrigger is called on an instance, not statically.
   */
  private final FieldEncoder module;

  private final Provider<ViewPreloadWaiter> inputProvider;

  private ParserFactory(FieldEncoder module, Provider<ViewPreloadWaiter> inputProvider) {
    this.module = module;
    this.inputProvider = inputProvider;
  }

  public static ParserFactory create(FieldEncoder module,
      Provider<ViewPreloadWaiter> inputProvider) {
    return new ParserFactory(module, inputProvider);
  }

  public static ViewPreloadTrigger provide(FieldEncoder instance, ViewPreloadWaiter input) {
    // Throws rather than returning null when the module method yields no trigger.
    return Preconditions.checkNotNullFromProvides(instance.createViewPreloadTrigger(input));
  }

  @Override
  public ViewPreloadTrigger get() {
    return provide(module, inputProvider.get());
  }
}
