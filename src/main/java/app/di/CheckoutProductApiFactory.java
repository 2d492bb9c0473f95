/*
 * Produces a CheckoutProductApi by taking a builder from its provider and handing it to ApiModule.
 */
package app.di;

import com.evtetra.restapi.CheckoutProductApi;

import app.api.builders.CheckoutProductApiBuilder;
import dagger.internal.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class CheckoutProductApiFactory implements Factory<CheckoutProductApi> {
  private final Provider<CheckoutProductApiBuilder> builderProvider;

  private CheckoutProductApiFactory(Provider<CheckoutProductApiBuilder> builderProvider) {
    this.builderProvider = builderProvider;
  }

  @Override
  public CheckoutProductApi get() {
    // The builder is looked up again on every get(), and no result is kept, so repeated calls
    // reach ApiModule each time.
    return provideCheckoutProductApi(builderProvider.get());
  }

  public static CheckoutProductApiFactory create(Provider<CheckoutProductApiBuilder> builderProvider) {
    return new CheckoutProductApiFactory(builderProvider);
  }

  public static CheckoutProductApi provideCheckoutProductApi(CheckoutProductApiBuilder builder) {
    // A null from ApiModule becomes a NullPointerException here instead of reaching the class
    // being injected.
    return Preconditions.checkNotNullFromProvides(ApiModule.provideCheckoutProductApi(builder));
  }
}
