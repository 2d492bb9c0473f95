package app.di;

import app.api.builders.ShippingAddressApiBuilder;
import com.evtetra.restapi.ShippingAddressApi;
import yq0.e_2;
import yq0.i_2;
import yq0.j_2;

/**
 * Supplies ShippingAddressApi from its builder provider.
 */
public final class ShippingAddressApiFactory implements e_2<ShippingAddressApi> {
  private final j_2<ShippingAddressApiBuilder> apiProvider;

  private ShippingAddressApiFactory(j_2<ShippingAddressApiBuilder> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static ShippingAddressApiFactory create(
      j_2<ShippingAddressApiBuilder> apiProvider) {
    return new ShippingAddressApiFactory(apiProvider);
  }

  /**
   * Forwards to ApiModule, and the result goes through i_2.d.
   */
  public static ShippingAddressApi provideShippingAddressApi(ShippingAddressApiBuilder api) {
    return i_2.d(ApiModule.provideShippingAddressApi(api));
  }

  @Override
  public ShippingAddressApi get() {
    return provideShippingAddressApi(apiProvider.get());
  }
}
