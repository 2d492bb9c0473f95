/*
 * Builds PayPalCheckoutRepository instances for Dagger from ten providers. create only stores the
 * providers. get reads each one once per call and passes the values to newInstance, which calls
 * the repository constructor in its parameter order. Every get returns a new repository, so any
 * sharing of its cart storage, cart store or device data objects comes from the providers
 * themselves.
 */
package app.paypal;

import app.checkout.mapper.ExpressCheckoutUserConverter;
import app.checkout9.CheckoutTokenService;
import app.fenvelin.factory.PayPalBO;

import app.cart7.EtagStore;

import com.google.gson.Gson;
import com.evtetra.common.model.dto.cart.CartDto;
import com.evtetra.common.model.dto.cart.UserExpressRequestDTO;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.checkout.CartBO;
import com.evtetra.models.bo.checkout.CheckoutBO;
import com.evtetra.restapi.CartApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import resource.Resource;

import retrofit2.Response;

public final class PayPalCheckoutRepository_Factory implements Factory<PayPalCheckoutRepository> {
  private final Provider<CartApi> cartApiProvider;

  /**
   * This nested generic type, like those of the converter providers, must match the repository
   * constructor exactly, since Dagger binds by the full parameterized type.
   */
  private final Provider<Storage<CheckoutBO>> cartStorageProvider;

  private final Provider<EtagStore> cartStoreProvider;

  private final Provider<Converter<PayPalBO, UserExpressRequestDTO>> expressRequestConverterProvider;

  /**
   * Supplies the converter that turns the rewrapped cart response into the Resource stored in the
   * cart store.
   */
  private final Provider<Converter<Response<CartDto>, Resource<CartBO>>> cartResponseConverterProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Supplies the service that refreshes checkout state from response headers after a 200 or 201.
   */
  private final Provider<CheckoutTokenService> retryHandlerProvider;

  /**
   * Supplies the PayPalDeviceDataStorage that the PayPal flow reads synchronously.
   */
  private final Provider<PayPalDeviceDataStorage> deviceDataProvider;

  private final Provider<ExpressCheckoutUserConverter> googlePayMapperProvider;

  /**
   * Supplies the PayPalDeviceDataProvider whose asynchronous device data feeds the Google Pay
   * flow.
   */
  private final Provider<PayPalDeviceDataProvider> sessionProviderProvider;

  private PayPalCheckoutRepository_Factory(Provider<CartApi> cartApiProvider,
      Provider<Storage<CheckoutBO>> cartStorageProvider, Provider<EtagStore> cartStoreProvider,
      Provider<Converter<PayPalBO, UserExpressRequestDTO>> expressRequestConverterProvider,
      Provider<Converter<Response<CartDto>, Resource<CartBO>>> cartResponseConverterProvider,
      Provider<Gson> gsonProvider, Provider<CheckoutTokenService> retryHandlerProvider,
      Provider<PayPalDeviceDataStorage> deviceDataProvider,
      Provider<ExpressCheckoutUserConverter> googlePayMapperProvider,
      Provider<PayPalDeviceDataProvider> sessionProviderProvider) {
    this.cartApiProvider = cartApiProvider;
    this.cartStorageProvider = cartStorageProvider;
    this.cartStoreProvider = cartStoreProvider;
    this.expressRequestConverterProvider = expressRequestConverterProvider;
    this.cartResponseConverterProvider = cartResponseConverterProvider;
    this.gsonProvider = gsonProvider;
    this.retryHandlerProvider = retryHandlerProvider;
    this.deviceDataProvider = deviceDataProvider;
    this.googlePayMapperProvider = googlePayMapperProvider;
    this.sessionProviderProvider = sessionProviderProvider;
  }

  /**
   * Reads no provider, so building the factory never triggers creation of the API client, storages
   * or converters.
   */
  public static PayPalCheckoutRepository_Factory create(Provider<CartApi> cartApiProvider,
      Provider<Storage<CheckoutBO>> cartStorageProvider, Provider<EtagStore> cartStoreProvider,
      Provider<Converter<PayPalBO, UserExpressRequestDTO>> expressRequestConverterProvider,
      Provider<Converter<Response<CartDto>, Resource<CartBO>>> cartResponseConverterProvider,
      Provider<Gson> gsonProvider, Provider<CheckoutTokenService> retryHandlerProvider,
      Provider<PayPalDeviceDataStorage> deviceDataProvider,
      Provider<ExpressCheckoutUserConverter> googlePayMapperProvider,
      Provider<PayPalDeviceDataProvider> sessionProviderProvider) {
    return new PayPalCheckoutRepository_Factory(cartApiProvider, cartStorageProvider, cartStoreProvider, expressRequestConverterProvider, cartResponseConverterProvider, gsonProvider, retryHandlerProvider, deviceDataProvider, googlePayMapperProvider, sessionProviderProvider);
  }

  /**
   * Lets callers build a repository from already resolved values, bypassing the providers.
   */
  public static PayPalCheckoutRepository newInstance(CartApi cartApi,
      Storage<CheckoutBO> cartStorage, EtagStore cartStore,
      Converter<PayPalBO, UserExpressRequestDTO> expressRequestConverter,
      Converter<Response<CartDto>, Resource<CartBO>> cartResponseConverter, Gson gson,
      CheckoutTokenService retryHandler, PayPalDeviceDataStorage deviceDataProvider,
      ExpressCheckoutUserConverter googlePayMapper, PayPalDeviceDataProvider sessionProvider) {
    return new PayPalCheckoutRepository(cartApi, cartStorage, cartStore, expressRequestConverter, cartResponseConverter, gson, retryHandler, deviceDataProvider, googlePayMapper, sessionProvider);
  }

  @Override
  public PayPalCheckoutRepository get() {
    // Every provider is read left to right on each call; a provider that throws aborts
    // construction.
    return newInstance(cartApiProvider.get(), cartStorageProvider.get(), cartStoreProvider.get(), expressRequestConverterProvider.get(), cartResponseConverterProvider.get(), gsonProvider.get(), retryHandlerProvider.get(), deviceDataProvider.get(), googlePayMapperProvider.get(), sessionProviderProvider.get());
  }
}
