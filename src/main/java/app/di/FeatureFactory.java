package app.di;

import app.checkout5.PriceFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for constructing {@link PriceFormatter} via {@link ProvidersModule#provideFeature()}.
 */
public final class FeatureFactory implements Factory<PriceFormatter> {
  @Override
  public PriceFormatter get() {
    return provideFeature();
  }

  public static FeatureFactory create() {
    // There are no dependencies, so one shared instance serves every caller. The holder class
    // defers creating it until first use.
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null formatter from the module throws immediately.
   */
  public static PriceFormatter provideFeature() {
    return Preconditions.checkNotNullFromProvides(ProvidersModule.provideFeature());
  }

  private static final class InstanceHolder {
    private static final FeatureFactory INSTANCE = new FeatureFactory();
  }
}
