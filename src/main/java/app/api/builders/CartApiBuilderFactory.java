/*
 * Dagger factory for CartApiBuilder that holds one provider per constructor argument, eleven in
 * all. create stores the providers. get reads each provider once, in the builder's constructor
 * order, and hands the values to newInstance, which callers can also use directly when they
 * already hold the dependencies. The factory keeps no builder, so each get returns a new builder
 * holding only the base api, and callers still choose the with* layers themselves.
 */
package app.api.builders;

import com.evtetra.common.model.dto.cart.CartDto;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.checkout.CartBO;
import com.evtetra.models.bo.checkout.CheckoutBO;

import app.checkout9.CheckoutUserSynchronizer;
import app.checkout9.HeadersCheck;
import api.decorators.CartErrorHandler;
import errorcodes.ErrorCodeResolver;
import app.network.errors.ErrorTransformer;
import app.cart7.EtagStore;
import app.cart.network.TokenExpirationDecorator;
import resource.Resource;
import retrofit2.Retrofit;
import checkout.retry.RetryDecorator;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CartApiBuilderFactory implements Factory<CartApiBuilder> {
  /**
   * Yields the Retrofit instance from which the builder's constructor creates the base CartApi.
   */
  private final Provider<Retrofit> apiProvider;

  private final Provider<RetryDecorator> sessionStoreProvider;

  private final Provider<ErrorTransformer> clientConfigProvider;

  private final Provider<TokenExpirationDecorator> retryPolicyProvider;

  private final Provider<ErrorCodeResolver> errorCodeResolverProvider;

  /**
   * Supplies the CartErrorHandler that the builder stores as tokenProvider and passes to both its
   * erasing-error and submitted-error layers.
   */
  private final Provider<CartErrorHandler> tokenProviderProvider;

  private final Provider<Storage<CheckoutBO>> checkoutStorageProvider;

  private final Provider<EtagStore> etagStoreProvider;

  /**
   * Supplies the converter from a raw Retrofit cart response to Resource<CartBO>, which the
   * builder uses only in its etag layer.
   */
  private final Provider<Converter<retrofit2.Response<CartDto>, Resource<CartBO>>> cartConverterProvider;

  /**
   * Supplies the CheckoutUserSynchronizer for the builder's user-attributes layer. It is tenth of
   * eleven in every argument list here and comes just before scaChallengeStore.
   */
  private final Provider<CheckoutUserSynchronizer> userAttributesProvider;

  private final Provider<HeadersCheck> scaChallengeStoreProvider;

  /**
   * Private, so instances come only from create; its argument order mirrors create and
   * newInstance.
   */
  private CartApiBuilderFactory(Provider<Retrofit> apiProvider,
      Provider<RetryDecorator> sessionStoreProvider, Provider<ErrorTransformer> clientConfigProvider,
      Provider<TokenExpirationDecorator> retryPolicyProvider,
      Provider<ErrorCodeResolver> errorCodeResolverProvider,
      Provider<CartErrorHandler> tokenProviderProvider,
      Provider<Storage<CheckoutBO>> checkoutStorageProvider, Provider<EtagStore> etagStoreProvider,
      Provider<Converter<retrofit2.Response<CartDto>, Resource<CartBO>>> cartConverterProvider,
      Provider<CheckoutUserSynchronizer> userAttributesProvider,
      Provider<HeadersCheck> scaChallengeStoreProvider) {
    this.apiProvider = apiProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.clientConfigProvider = clientConfigProvider;
    this.retryPolicyProvider = retryPolicyProvider;
    this.errorCodeResolverProvider = errorCodeResolverProvider;
    this.tokenProviderProvider = tokenProviderProvider;
    this.checkoutStorageProvider = checkoutStorageProvider;
    this.etagStoreProvider = etagStoreProvider;
    this.cartConverterProvider = cartConverterProvider;
    this.userAttributesProvider = userAttributesProvider;
    this.scaChallengeStoreProvider = scaChallengeStoreProvider;
  }

  /**
   * Reads the providers in the builder's parameter order. All eleven types differ, so a misordered
   * argument fails to compile instead of silently mixing dependencies.
   */
  @Override
  public CartApiBuilder get() {
    return newInstance(apiProvider.get(), sessionStoreProvider.get(), clientConfigProvider.get(), retryPolicyProvider.get(), errorCodeResolverProvider.get(), tokenProviderProvider.get(), checkoutStorageProvider.get(), etagStoreProvider.get(), cartConverterProvider.get(), userAttributesProvider.get(), scaChallengeStoreProvider.get());
  }

  /**
   * Only wraps the providers and does not call them; no dependency is resolved until get runs.
   */
  public static CartApiBuilderFactory create(Provider<Retrofit> apiProvider,
      Provider<RetryDecorator> sessionStoreProvider,
      Provider<ErrorTransformer> clientConfigProvider,
      Provider<TokenExpirationDecorator> retryPolicyProvider,
      Provider<ErrorCodeResolver> errorCodeResolverProvider,
      Provider<CartErrorHandler> tokenProviderProvider,
      Provider<Storage<CheckoutBO>> checkoutStorageProvider,
      Provider<EtagStore> etagStoreProvider,
      Provider<Converter<retrofit2.Response<CartDto>, Resource<CartBO>>> cartConverterProvider,
      Provider<CheckoutUserSynchronizer> userAttributesProvider,
      Provider<HeadersCheck> scaChallengeStoreProvider) {
    return new CartApiBuilderFactory(apiProvider, sessionStoreProvider, clientConfigProvider, retryPolicyProvider, errorCodeResolverProvider, tokenProviderProvider, checkoutStorageProvider, etagStoreProvider, cartConverterProvider, userAttributesProvider, scaChallengeStoreProvider);
  }

  /**
   * Builds a CartApiBuilder from values that are already at hand, without any providers; the
   * builder then creates its base CartApi from retrofit.
   */
  public static CartApiBuilder newInstance(Retrofit retrofit, RetryDecorator sessionStore,
      ErrorTransformer clientConfig, TokenExpirationDecorator retryPolicy,
      ErrorCodeResolver errorCodeResolver, CartErrorHandler tokenProvider,
      Storage<CheckoutBO> checkoutStorage, EtagStore etagStore,
      Converter<retrofit2.Response<CartDto>, Resource<CartBO>> cartConverter,
      CheckoutUserSynchronizer userAttributesProvider, HeadersCheck scaChallengeStore) {
    return new CartApiBuilder(retrofit, sessionStore, clientConfig, retryPolicy, errorCodeResolver, tokenProvider, checkoutStorage, etagStore, cartConverter, userAttributesProvider, scaChallengeStore);
  }
}
