/*
 * Builds a PaymentMethodsTokenizationApi by wrapping a Retrofit proxy in optional layers. Each add
 * method replaces tokenizationApi with a wrapper around its current value, so the most recent call
 * is outermost. build() returns the chain as it stands.
 */
package app.api.builders;

import api2.PaymentMethodsTokenizationWrapper;
import app.token.TokenDecorator;
import app.cart.network.TokenExpirationDecorator;
import checkout.retry.MetricsDecorator;
import checkout.retry.RetryDecorator;
import app.network.errors.ErrorTransformer;
import com.evtetra.common.di.Tokenization;
import com.evtetra.restapi.PaymentMethodsTokenizationApi;
import retrofit2.Retrofit;

public class PaymentMethodsTokenizationApiBuilder {

  private final RetryDecorator cacheConfig;
  private final ErrorTransformer metricsConfig;
  private final TokenExpirationDecorator tokenConfig;
  PaymentMethodsTokenizationApi tokenizationApi;


  public PaymentMethodsTokenizationApiBuilder(@Tokenization Retrofit retrofit, RetryDecorator cacheConfig,
      ErrorTransformer metricsConfig, TokenExpirationDecorator tokenConfig) {
    this.cacheConfig = cacheConfig;
    this.metricsConfig = metricsConfig;
    this.tokenConfig = tokenConfig;
    this.tokenizationApi = retrofit.create(PaymentMethodsTokenizationApi.class);
  }

  public PaymentMethodsTokenizationApiBuilder addCacheDecorator() {
    // This layer is built with the ErrorTransformer held in metricsConfig, not the RetryDecorator.
    this.tokenizationApi = new PaymentMethodsTokenizationWrapper(this.tokenizationApi, metricsConfig);
    return this;
  }

  public PaymentMethodsTokenizationApiBuilder addMetricsDecorator() {
    // This layer is built with the RetryDecorator held in cacheConfig.
    this.tokenizationApi = new MetricsDecorator(this.tokenizationApi, cacheConfig);
    return this;
  }

  public PaymentMethodsTokenizationApiBuilder addTokenDecorator() {
    // Example: addCacheDecorator().addTokenDecorator() gives
    // TokenDecorator(PaymentMethodsTokenizationWrapper(proxy)).
    this.tokenizationApi = new TokenDecorator(tokenizationApi, tokenConfig);
    return this;
  }

  public PaymentMethodsTokenizationApi build() {
    return tokenizationApi;
  }
}
