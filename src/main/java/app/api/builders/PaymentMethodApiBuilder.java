/*
 * Builds a PaymentMethodApi by starting from a Retrofit-generated implementation and wrapping it
 * in decorators one at a time. Each add method replaces paymentMethodApi with a new wrapper around
 * the current value and returns the builder. Calls therefore chain, and the last one added is the
 * outermost layer, which callers reach first. The config objects are fixed at construction, and
 * build() returns whatever chain exists at that moment.
 */
package app.api.builders;

import app.checkout.api.CartRetryPolicy;
import app.network.errors.ErrorTransformer;
import app.cart.network.TokenExpirationDecorator;
import checkout.retry.RetryDecorator;
import api.decorators.CartErrorHandler;
import com.evtetra.internals.apidecorators.error.PaymentMethodApiGenericErrorDecorator;
import com.evtetra.internals.apidecorators.error.carterasing.PaymentMethodApiErasingErrorDecorator;
import com.evtetra.internals.apidecorators.error.cartsubmitted.PaymentMethodApiSubmittedErrorDecorator;
import com.evtetra.internals.apidecorators.etag.PaymentMethodApiEtagDecorator;
import com.evtetra.internals.apidecorators.retry.PaymentMethodApiRetryDecorator;
import com.evtetra.internals.apidecorators.tokenexpiration.CartApiPaymentMethodsTokenExpirationDecorator;
import com.evtetra.restapi.PaymentMethodApi;
import retrofit2.Retrofit;

public class PaymentMethodApiBuilder {

  private final RetryDecorator etagConfig;
  private final ErrorTransformer genericErrorConfig;
  private final TokenExpirationDecorator tokenExpirationConfig;
  private final CartErrorHandler errorConfig;
  private final CartRetryPolicy retryConfig;

  /**
   * Current head of the decorator chain. Every add method reassigns it, and this class never
   * resets it.
   */
  PaymentMethodApi paymentMethodApi;


  public PaymentMethodApiBuilder(Retrofit retrofit, RetryDecorator etagConfig,
      ErrorTransformer genericErrorConfig, TokenExpirationDecorator tokenExpirationConfig,
      CartErrorHandler errorConfig, CartRetryPolicy retryConfig) {
    this.etagConfig = etagConfig;
    this.genericErrorConfig = genericErrorConfig;
    // The Retrofit proxy becomes the innermost layer, and every decorator added later wraps around
    // it.
    this.paymentMethodApi = retrofit.create(PaymentMethodApi.class);
    this.tokenExpirationConfig = tokenExpirationConfig;
    this.errorConfig = errorConfig;
    this.retryConfig = retryConfig;
  }



  /**
   * Example: addEtagDecorator().addRetryDecorator() gives retry(etag(proxy)), so the retry wrapper
   * receives a call first. Calling the same add method twice wraps twice.
   */
  public PaymentMethodApiBuilder addEtagDecorator() {
    this.paymentMethodApi = new PaymentMethodApiEtagDecorator(retryConfig, this.paymentMethodApi);
    return this;
  }

  public PaymentMethodApiBuilder addErasingErrorDecorator() {
    this.paymentMethodApi = new PaymentMethodApiErasingErrorDecorator(errorConfig, this.paymentMethodApi);
    return this;
  }

  public PaymentMethodApiBuilder addSubmittedErrorDecorator() {
    this.paymentMethodApi = new PaymentMethodApiSubmittedErrorDecorator(errorConfig, this.paymentMethodApi);
    return this;
  }

  public PaymentMethodApiBuilder addGenericErrorDecorator() {
    this.paymentMethodApi = new PaymentMethodApiGenericErrorDecorator(genericErrorConfig, this.paymentMethodApi);
    return this;
  }

  public PaymentMethodApiBuilder addRetryDecorator() {
    this.paymentMethodApi = new PaymentMethodApiRetryDecorator(etagConfig, this.paymentMethodApi);
    return this;
  }

  public PaymentMethodApiBuilder addTokenExpirationDecorator() {
    // Unlike the other wrappers here, this one takes the inner api as its first argument and its
    // config second.
    this.paymentMethodApi = new CartApiPaymentMethodsTokenExpirationDecorator(paymentMethodApi, tokenExpirationConfig);
    return this;
  }

  /**
   * Returns the current chain without copying it. Later add calls change what a subsequent build
   * returns, but not an instance already handed out.
   */
  public PaymentMethodApi build() {
    return paymentMethodApi;
  }
}
