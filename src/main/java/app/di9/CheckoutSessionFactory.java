/*
 * Turns an AddressInfoTracking into a CheckoutSource through ModuleProviders.toConfig; get() asks
 * the session provider again on every call and keeps no result of its own.
 */
package app.di9;

import app.alerts.CheckoutSource;
import checkout2.AddressInfoTracking;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CheckoutSessionFactory implements Factory<CheckoutSource> {
  private final Provider<AddressInfoTracking> sessionProvider;

  private CheckoutSessionFactory(Provider<AddressInfoTracking> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static CheckoutSessionFactory create(Provider<AddressInfoTracking> sessionProvider) {
    return new CheckoutSessionFactory(sessionProvider);
  }

  public static CheckoutSource provideInstance(AddressInfoTracking session) {
    // A null from toConfig makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ModuleProviders.toConfig(session));
  }

  @Override
  public CheckoutSource get() {
    return provideInstance(sessionProvider.get());
  }
}
