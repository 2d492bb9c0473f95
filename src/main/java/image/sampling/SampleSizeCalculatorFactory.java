/*
 * Dagger factory for PageSizeCalculator. get() pulls a TargetSizeStore from the wrapped provider
 * and returns a new calculator over it on every call. create() does the same for a store already
 * at hand.
 */
package image.sampling;

import app.dranebex.TargetSizeStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SampleSizeCalculatorFactory implements Factory<PageSizeCalculator> {
  private final Provider<TargetSizeStore> provider;

  private SampleSizeCalculatorFactory(Provider<TargetSizeStore> provider) {
    this.provider = provider;
  }

  public static SampleSizeCalculatorFactory of(Provider<TargetSizeStore> provider) {
    return new SampleSizeCalculatorFactory(provider);
  }

  public static PageSizeCalculator create(TargetSizeStore sizes) {
    return new PageSizeCalculator(sizes);
  }

  @Override
  public PageSizeCalculator get() {
    return create(provider.get());
  }
}
