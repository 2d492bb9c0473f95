/*
 * Wraps AnalyticsModule.provideAnalyticsTracker as a Dagger Factory for UrlProvider. get() pulls a
 * Storage<CheckoutBO> from the held provider and passes it to the static method. That method
 * returns a CheckoutEmailProvider and throws if the module yields null.
 */
package app.di7;

import app.listing.tracking.UrlProvider;

import com.evtetra.common.storages.Storage;
import com.evtetra.models.bo.checkout.CheckoutBO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CheckoutAnalyticsFactory implements Factory<UrlProvider> {
  private final Provider<Storage<CheckoutBO>> provider;

  private CheckoutAnalyticsFactory(Provider<Storage<CheckoutBO>> provider) {
    this.provider = provider;
  }

  @Override
  public UrlProvider get() {
    return provideCheckoutAnalytics(provider.get());
  }

  public static CheckoutAnalyticsFactory create(Provider<Storage<CheckoutBO>> provider) {
    return new CheckoutAnalyticsFactory(provider);
  }

  /**
   * Being static, this method builds the binding straight from a storage without a factory
   * instance.
   */
  public static UrlProvider provideCheckoutAnalytics(Storage<CheckoutBO> checkoutStorage) {
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.provideAnalyticsTracker(checkoutStorage));
  }
}
