/*
 * Builds DeliveryOptionConverter objects from two injected providers, a
 * DeliveryOptionsDataSourceBuilder and an Android Context. create() stores the providers. get()
 * resolves both and passes them to newInstance(), which calls the converter's constructor
 * directly.
 */
package app.checkout.mapper;

import android.content.Context;

import app.checkout.modules.DeliveryOptionsDataSourceBuilder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContextServiceFactory implements Factory<DeliveryOptionConverter> {
  private final Provider<DeliveryOptionsDataSourceBuilder> serviceProvider;

  private final Provider<Context> contextProvider;

  private ContextServiceFactory(Provider<DeliveryOptionsDataSourceBuilder> serviceProvider,
      Provider<Context> contextProvider) {
    this.serviceProvider = serviceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeliveryOptionConverter get() {
    // Both providers are read on every call, builder first and then context, in the constructor's
    // argument order.
    return newInstance(serviceProvider.get(), contextProvider.get());
  }

  public static ContextServiceFactory create(Provider<DeliveryOptionsDataSourceBuilder> serviceProvider,
      Provider<Context> contextProvider) {
    return new ContextServiceFactory(serviceProvider, contextProvider);
  }

  public static DeliveryOptionConverter newInstance(
      DeliveryOptionsDataSourceBuilder deliveryOptionsDataSourceBuilder, Context context) {
    return new DeliveryOptionConverter(deliveryOptionsDataSourceBuilder, context);
  }
}
