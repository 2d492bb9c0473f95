/*
 * Supplies a PriceFormatter2 from ProvidersModule.newDefaultState() and throws
 * NullPointerException if that call returns null. With no dependencies, create() returns one
 * lazily built shared instance, while get() calls the provision every time.
 */
package app.di;

import app.checkout5.PriceFormatter2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for constructing {@link PriceFormatter2} via {@link ProvidersModule.newDefaultState()}.
 */
public final class FeatureFactory implements Factory<PriceFormatter2> {
  @Override
  public PriceFormatter2 get() {
    return provideFeature();
  }

  public static FeatureFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PriceFormatter2 provideFeature() {
    return Preconditions.checkNotNullFromProvides(ProvidersModule.newDefaultState());
  }

  private static final class InstanceHolder {
    private static final FeatureFactory INSTANCE = new FeatureFactory();
  }
}
