/*
 * Builds a ShippingAddressApi by wrapping a Retrofit-generated implementation in optional
 * decorators. Each add method replaces shippingAddressApi with a new wrapper around its current
 * value and returns the builder. Chained calls therefore nest, and the last one added is the
 * outermost layer, the first to receive a call. The constructor fixes the config objects, and
 * getShippingAddressApi returns the chain at that moment.
 */
package app.api.builders;

import api.decorators.CartErrorHandler;
import api.submitted.SubmittedErrorDecorator;
import api2.ShippingAddressApiWrapper;
import app.checkout.api.CartRetryPolicy;
import app.checkout.api.RetryingShippingAddressApi;
import app.network.errors.ErrorTransformer;
import app.shipping3.ShippingAddressApiDecorator;
import app.cart.network.TokenExpirationDecorator;
import checkout.retry.RetryDecorator;
import checkout.retry.ShippingAddressCacheDecorator;
import com.evtetra.internals.apidecorators.tokenexpiration.CartApiShippingAddressTokenExpiration;
import com.evtetra.restapi.ShippingAddressApi;
import retrofit2.Retrofit;

public class ShippingAddressApiBuilder {

  private final RetryDecorator cacheConfig;
  private final ErrorTransformer metricsConfig;
  private final TokenExpirationDecorator tokenExpirationConfig;
  /**
   * Current head of the chain; within this class only the add methods reassign it.
   */
  ShippingAddressApi shippingAddressApi;
  private final CartErrorHandler errorConfig;
  private final CartRetryPolicy retryConfig;

  public ShippingAddressApiBuilder(Retrofit retrofit, RetryDecorator cacheConfig,
      ErrorTransformer metricsConfig, TokenExpirationDecorator tokenExpirationConfig,
      CartErrorHandler errorConfig, CartRetryPolicy retryConfig) {
    this.cacheConfig = cacheConfig;
    this.metricsConfig = metricsConfig;
    this.tokenExpirationConfig = tokenExpirationConfig;
    this.shippingAddressApi = retrofit.create(ShippingAddressApi.class);
    this.errorConfig = errorConfig;
    this.retryConfig = retryConfig;
  }

  public ShippingAddressApiBuilder addRetryDecorator(){
    // Example: addRetryDecorator().addErrorDecorator() gives
    // ShippingAddressApiDecorator(RetryingShippingAddressApi(proxy)), so the error wrapper sits
    // outside the retry wrapper.
    this.shippingAddressApi = new RetryingShippingAddressApi(retryConfig, shippingAddressApi);
    return this;
  }

  public ShippingAddressApiBuilder addErrorDecorator() {
    // The error and submitted-error wrappers share the same CartErrorHandler instance.
    this.shippingAddressApi = new ShippingAddressApiDecorator(this.errorConfig, shippingAddressApi);
    return this;
  }

  public ShippingAddressApiBuilder addSubmittedErrorDecorator() {
    this.shippingAddressApi = new SubmittedErrorDecorator(this.errorConfig, shippingAddressApi);
    return this;
  }

  public ShippingAddressApiBuilder addMetricsDecorator(){
    this.shippingAddressApi = new ShippingAddressApiWrapper(metricsConfig, shippingAddressApi);
    return this;
  }

  public ShippingAddressApiBuilder addCacheDecorator(){
    // This wrapper and the token expiration one take the inner api first and the config second;
    // the others take the config first.
    this.shippingAddressApi = new ShippingAddressCacheDecorator(this.shippingAddressApi, cacheConfig);
    return this;
  }

  public ShippingAddressApiBuilder addTokenExpirationDecorator() {
    this.shippingAddressApi = new CartApiShippingAddressTokenExpiration(shippingAddressApi, tokenExpirationConfig);
    return this;
  }

  /**
   * Returns the chain without copying it; later add calls do not change an instance already
   * returned.
   */
  public ShippingAddressApi getShippingAddressApi(){
    return shippingAddressApi;
  }
}
