/*
 * Creates a YourInformationApi proxy from Retrofit and lets callers layer a generic error wrapper
 * and a LoggingApiDecorator around it before taking the result with getApi. Both with methods
 * replace the stored instance and return the builder for chaining.
 */
package app.api.builders;

import app.network.errors.ErrorTransformer;
import checkout.retry.LoggingApiDecorator;
import checkout.retry.RetryDecorator;
import com.evtetra.internals.apidecorators.error.YourInformationApiGenericErrorDecorator;
import com.evtetra.restapi.YourInformationApi;
import retrofit2.Retrofit;

/**
 * Decorates a Retrofit-created YourInformationApi. Each with call wraps the current instance, so
 * the later call is outermost.
 */
public class YourInformationApiBuilder {

  private final RetryDecorator retryConfig;
  private final ErrorTransformer genericErrorConfig;

  YourInformationApi yourInformationApi;

  public YourInformationApiBuilder(Retrofit retrofit,
      RetryDecorator retryConfig, ErrorTransformer genericErrorConfig) {
    this.retryConfig = retryConfig;
    this.yourInformationApi = retrofit.create(YourInformationApi.class);
    this.genericErrorConfig = genericErrorConfig;
  }

  public YourInformationApiBuilder withGenericErrorHandling() {
    this.yourInformationApi = new YourInformationApiGenericErrorDecorator(yourInformationApi,
        genericErrorConfig);
    return this;
  }

  public YourInformationApiBuilder withRetry() {
    // Wraps the current instance in a LoggingApiDecorator configured with the RetryDecorator;
    // calling this twice adds two layers.
    this.yourInformationApi = new LoggingApiDecorator(yourInformationApi, retryConfig);

    return this;
  }

  /**
   * Returns the current chain; later with calls do not alter an instance already returned.
   */
  public YourInformationApi getApi() {
    return yourInformationApi;
  }
}
