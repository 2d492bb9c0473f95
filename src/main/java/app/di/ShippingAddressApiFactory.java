/*
 * Supplies a ShippingAddressApi by handing a ShippingAddressApiBuilder, resolved anew on every
 * get() call, to ApiModule.provideShippingAddressApi. Nothing is cached here, so repeated get()
 * calls repeat the module call unless the component scopes the binding.
 */
package app.di;

import app.api.builders.ShippingAddressApiBuilder;
import com.evtetra.restapi.ShippingAddressApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ShippingAddressApiFactory implements Factory<ShippingAddressApi> {
  /**
   * Yields the builder that the module turns into the API.
   */
  private final Provider<ShippingAddressApiBuilder> apiProvider;

  private ShippingAddressApiFactory(Provider<ShippingAddressApiBuilder> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static ShippingAddressApiFactory create(
      Provider<ShippingAddressApiBuilder> apiProvider) {
    return new ShippingAddressApiFactory(apiProvider);
  }

  /**
   * Forwards to ApiModule, and the result goes through Preconditions.checkNotNullFromProvides.
   */
  public static ShippingAddressApi provideShippingAddressApi(ShippingAddressApiBuilder api) {
    return Preconditions.checkNotNullFromProvides(ApiModule.provideShippingAddressApi(api));
  }

  @Override
  public ShippingAddressApi get() {
    return provideShippingAddressApi(apiProvider.get());
  }
}
