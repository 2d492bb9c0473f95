/*
 * Builds a ServiceUtilitiesApi from a Retrofit proxy plus optional wrappers. Each add method wraps
 * the current serviceUtilitiesApi and returns the builder, so the last one added is outermost.
 * getServiceUtilitiesApi returns the chain as it stands.
 */
package app.api.builders;

import api2.ServiceUtilitiesApiWrapper;
import app.network.errors.ErrorTransformer;
import checkout.retry.CacheDecorator;
import checkout.retry.RetryDecorator;
import com.evtetra.restapi.ServiceUtilitiesApi;
import retrofit2.Retrofit;

public class ServiceUtilitiesApiBuilder {

  private final RetryDecorator cacheConfig;
  private final ErrorTransformer metricsConfig;
  ServiceUtilitiesApi serviceUtilitiesApi;

  public ServiceUtilitiesApiBuilder(Retrofit retrofit, RetryDecorator cacheConfig,
      ErrorTransformer metricsConfig) {
    this.cacheConfig = cacheConfig;
    this.metricsConfig = metricsConfig;
    this.serviceUtilitiesApi = retrofit.create(ServiceUtilitiesApi.class);
  }

  public ServiceUtilitiesApiBuilder addMetricsDecorator(){
    this.serviceUtilitiesApi = new ServiceUtilitiesApiWrapper(serviceUtilitiesApi, metricsConfig);
    return this;
  }

  public ServiceUtilitiesApiBuilder addCacheDecorator(){
    // Example: addMetricsDecorator().addCacheDecorator() gives
    // CacheDecorator(ServiceUtilitiesApiWrapper(proxy)).
    this.serviceUtilitiesApi = new CacheDecorator(serviceUtilitiesApi, cacheConfig);
    return this;
  }

  /**
   * Calling this getter does not end building; later add calls keep wrapping the stored instance.
   */
  public ServiceUtilitiesApi getServiceUtilitiesApi(){
    return serviceUtilitiesApi;
  }

}
