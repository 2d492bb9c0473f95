/*
 * Builds PayPalDeviceDataProvider instances for Dagger from seven providers. create only stores
 * the providers without reading them. Each get call reads every provider once and passes the
 * values to newInstance, which calls the PayPalDeviceDataProvider constructor. Nothing is cached
 * here, so each get yields a new object, and any sharing of its dependencies comes only from the
 * providers passed in.
 */
package app.paypal;

import android.content.Context;

import app.cart7.OrderRepository;

import com.braintreepayments.api.DataCollector;

import com.evtetra.common.interfaces.BraintreeConfiguration;
import com.evtetra.common.utils.scheduler.SchedulerProvider;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BraintreeClient_Factory implements Factory<PayPalDeviceDataProvider> {
  /**
   * Provider fields are read only in get, so a provider that fails does so when an instance is
   * requested, not when the factory is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BraintreeConfiguration> braintreeConfigurationProvider;

  private final Provider<DataCollector> dataCollectorProvider;

  private final Provider<OrderRepository> cartRepositoryProvider;

  private final Provider<PayPalDeviceDataStorage> deviceDataStorageProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private BraintreeClient_Factory(Provider<Context> contextProvider,
      Provider<BraintreeConfiguration> braintreeConfigurationProvider,
      Provider<DataCollector> dataCollectorProvider, Provider<OrderRepository> cartRepositoryProvider,
      Provider<PayPalDeviceDataStorage> deviceDataStorageProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.braintreeConfigurationProvider = braintreeConfigurationProvider;
    this.dataCollectorProvider = dataCollectorProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.deviceDataStorageProvider = deviceDataStorageProvider;
    this.schedulerProvider = schedulerProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  public static BraintreeClient_Factory create(Provider<Context> contextProvider,
      Provider<BraintreeConfiguration> braintreeConfigurationProvider,
      Provider<DataCollector> dataCollectorProvider, Provider<OrderRepository> cartRepositoryProvider,
      Provider<PayPalDeviceDataStorage> deviceDataStorageProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new BraintreeClient_Factory(contextProvider, braintreeConfigurationProvider, dataCollectorProvider, cartRepositoryProvider, deviceDataStorageProvider, schedulerProvider, coroutineDispatcherProvider);
  }

  public static PayPalDeviceDataProvider newInstance(Context context,
      BraintreeConfiguration braintreeConfiguration, DataCollector dataCollector,
      OrderRepository cartRepository, PayPalDeviceDataStorage deviceDataStorage,
      SchedulerProvider schedulerProvider, CoroutineDispatcher coroutineDispatcher) {
    // Lets callers build an instance from values they already hold, skipping the providers;
    // arguments follow the PayPalDeviceDataProvider constructor order.
    return new PayPalDeviceDataProvider(context, braintreeConfiguration, dataCollector, cartRepository, deviceDataStorage, schedulerProvider, coroutineDispatcher);
  }

  @Override
  public PayPalDeviceDataProvider get() {
    // Providers are read left to right in constructor order, each exactly once per call; a
    // provider that throws aborts construction.
    return newInstance(contextProvider.get(), braintreeConfigurationProvider.get(), dataCollectorProvider.get(), cartRepositoryProvider.get(), deviceDataStorageProvider.get(), schedulerProvider.get(), coroutineDispatcherProvider.get());
  }
}
