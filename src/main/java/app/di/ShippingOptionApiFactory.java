/*
 * Supplies a ShippingOptionApi by giving ApiModule.provideShippingOptionApi a
 * ShippingOptionApiBuilder fetched from the provider on each get() call. This class stores no
 * result, so each call reaches the module again unless a scope caches the binding.
 */
package app.di;

import app.api.builders.ShippingOptionApiBuilder;
import com.evtetra.restapi.ShippingOptionApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ShippingOptionApiFactory implements Factory<ShippingOptionApi> {
  /**
   * Holds the builder source, not the API itself.
   */
  private final Provider<ShippingOptionApiBuilder> apiProvider;

  private ShippingOptionApiFactory(Provider<ShippingOptionApiBuilder> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static ShippingOptionApiFactory create(
      Provider<ShippingOptionApiBuilder> apiProvider) {
    return new ShippingOptionApiFactory(apiProvider);
  }

  /**
   * Forwards to ApiModule, and the result goes through Preconditions.checkNotNullFromProvides.
   */
  public static ShippingOptionApi provideShippingOptionApi(ShippingOptionApiBuilder api) {
    return Preconditions.checkNotNullFromProvides(ApiModule.provideShippingOptionApi(api));
  }

  @Override
  public ShippingOptionApi get() {
    return provideShippingOptionApi(apiProvider.get());
  }
}
