package app.di;

import app.api.builders.ShippingOptionApiBuilder;
import com.evtetra.restapi.ShippingOptionApi;
import yq0.e_2;
import yq0.i_2;
import yq0.j_2;

/**
 * Supplies ShippingOptionApi from its builder provider.
 */
public final class ShippingOptionApiFactory implements e_2<ShippingOptionApi> {
  private final j_2<ShippingOptionApiBuilder> apiProvider;

  private ShippingOptionApiFactory(j_2<ShippingOptionApiBuilder> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static ShippingOptionApiFactory create(
      j_2<ShippingOptionApiBuilder> apiProvider) {
    return new ShippingOptionApiFactory(apiProvider);
  }

  /**
   * Forwards to ApiModule, and the result goes through i_2.d.
   */
  public static ShippingOptionApi provideShippingOptionApi(ShippingOptionApiBuilder api) {
    return i_2.d(ApiModule.provideShippingOptionApi(api));
  }

  @Override
  public ShippingOptionApi get() {
    return provideShippingOptionApi(apiProvider.get());
  }
}
