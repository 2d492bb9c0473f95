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
import etag.EtagStore;
import expiration.TokenExpirationDecorator;
import resources.Resource;
import retrofit2.Retrofit;
import checkout.retry.RetryDecorator;
import yq0.e_2;
import yq0.j_2;

/**
 * Injection factory for CartApiBuilder. It keeps eleven providers in the same order as the
 * builder's constructor parameters.
 */
public final class CartApiBuilderFactory implements e_2<CartApiBuilder> {
  private final j_2<Retrofit> apiProvider;

  private final j_2<RetryDecorator> sessionStoreProvider;

  private final j_2<ErrorTransformer> clientConfigProvider;

  private final j_2<TokenExpirationDecorator> retryPolicyProvider;

  private final j_2<ErrorCodeResolver> errorCodeResolverProvider;

  private final j_2<CartErrorHandler> tokenProviderProvider;

  private final j_2<Storage<CheckoutBO>> checkoutStorageProvider;

  private final j_2<EtagStore> etagStoreProvider;

  private final j_2<Converter<retrofit2.Response<CartDto>, Resource<CartBO>>> cartConverterProvider;

  private final j_2<CheckoutUserSynchronizer> userAttributesProvider;

  private final j_2<HeadersCheck> scaChallengeStoreProvider;

  private CartApiBuilderFactory(j_2<Retrofit> apiProvider,
      j_2<RetryDecorator> sessionStoreProvider, j_2<ErrorTransformer> clientConfigProvider,
      j_2<TokenExpirationDecorator> retryPolicyProvider,
      j_2<ErrorCodeResolver> errorCodeResolverProvider,
      j_2<CartErrorHandler> tokenProviderProvider,
      j_2<Storage<CheckoutBO>> checkoutStorageProvider, j_2<EtagStore> etagStoreProvider,
      j_2<Converter<retrofit2.Response<CartDto>, Resource<CartBO>>> cartConverterProvider,
      j_2<CheckoutUserSynchronizer> userAttributesProvider,
      j_2<HeadersCheck> scaChallengeStoreProvider) {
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

  @Override
  public CartApiBuilder get() {
    // Each call resolves all eleven providers and returns a new builder. The argument order must
    // match newInstance exactly, because several parameters share nothing but position.
    return newInstance(apiProvider.get(), sessionStoreProvider.get(), clientConfigProvider.get(), retryPolicyProvider.get(), errorCodeResolverProvider.get(), tokenProviderProvider.get(), checkoutStorageProvider.get(), etagStoreProvider.get(), cartConverterProvider.get(), userAttributesProvider.get(), scaChallengeStoreProvider.get());
  }

  public static CartApiBuilderFactory create(j_2<Retrofit> apiProvider,
      j_2<RetryDecorator> sessionStoreProvider,
      j_2<ErrorTransformer> clientConfigProvider,
      j_2<TokenExpirationDecorator> retryPolicyProvider,
      j_2<ErrorCodeResolver> errorCodeResolverProvider,
      j_2<CartErrorHandler> tokenProviderProvider,
      j_2<Storage<CheckoutBO>> checkoutStorageProvider,
      j_2<EtagStore> etagStoreProvider,
      j_2<Converter<retrofit2.Response<CartDto>, Resource<CartBO>>> cartConverterProvider,
      j_2<CheckoutUserSynchronizer> userAttributesProvider,
      j_2<HeadersCheck> scaChallengeStoreProvider) {
    // create passes its arguments straight through, in the same order as the private constructor.
    return new CartApiBuilderFactory(apiProvider, sessionStoreProvider, clientConfigProvider, retryPolicyProvider, errorCodeResolverProvider, tokenProviderProvider, checkoutStorageProvider, etagStoreProvider, cartConverterProvider, userAttributesProvider, scaChallengeStoreProvider);
  }

  /**
   * userAttributesProvider comes before scaChallengeStore here, the reverse of how the builder
   * stores its fields; the positions must stay in step with the CartApiBuilder constructor.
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
