/*
 * Supplies the TokenProvider from BraintreeConfigFactory.provideTokenProvider() through get() or
 * the static provideDataConfig(). It shares the lazy InstanceHolder singleton pattern used by the
 * other no-argument providers.
 */
package app.di.braintree;

import app.paypal3.TokenProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataConfigProvider implements Factory<TokenProvider> {
  @Override
  public TokenProvider get() {
    return provideDataConfig();
  }

  public static DataConfigProvider getInstance() {
    return InstanceHolder.instance;
  }

  public static TokenProvider provideDataConfig() {
    // A null result from the factory method makes this throw instead of returning null.
    return Preconditions.checkNotNullFromProvides(BraintreeConfigFactory.provideTokenProvider());
  }

  private static final class InstanceHolder {
    static final DataConfigProvider instance = new DataConfigProvider();
  }
}
