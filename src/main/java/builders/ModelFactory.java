/*
 * Builds a FixedSizeSpacerModule.FixedSizeSpacerModuleFactory for Dagger by wrapping the
 * FixedSizeSpacerModule its provider returns.
 */
package builders;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ModelFactory implements Factory<FixedSizeSpacerModule.FixedSizeSpacerModuleFactory> {
  private final Provider<FixedSizeSpacerModule> provider;

  private ModelFactory(Provider<FixedSizeSpacerModule> provider) {
    this.provider = provider;
  }

  @Override
  public FixedSizeSpacerModule.FixedSizeSpacerModuleFactory get() {
    // Asks the provider for a module on each call, so each result wraps whatever instance that
    // binding returns at that moment.
    return newInstance(provider.get());
  }

  public static ModelFactory create(Provider<FixedSizeSpacerModule> provider) {
    return new ModelFactory(provider);
  }

  public static FixedSizeSpacerModule.FixedSizeSpacerModuleFactory newInstance(FixedSizeSpacerModule instance) {
    return new FixedSizeSpacerModule.FixedSizeSpacerModuleFactory(instance);
  }
}
