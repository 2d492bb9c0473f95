package app.checkout.mapper;

import android.content.Context;

import app.checkout.modules.DeliveryOptionsDataSourceBuilder;

import yq0.e_2;
import yq0.j_2;

/**
 * Builds a DeliveryOptionConverter from a data source builder and an Android Context.
 */
public final class ContextServiceFactory implements e_2<DeliveryOptionConverter> {
  private final j_2<DeliveryOptionsDataSourceBuilder> serviceProvider;

  private final j_2<Context> contextProvider;

  private ContextServiceFactory(j_2<DeliveryOptionsDataSourceBuilder> serviceProvider,
      j_2<Context> contextProvider) {
    this.serviceProvider = serviceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeliveryOptionConverter get() {
    // Both providers are read on every get call, service first, then context. No instance is
    // cached, so the returned converter holds whatever the providers give at that moment.
    return newInstance(serviceProvider.get(), contextProvider.get());
  }

  public static ContextServiceFactory create(j_2<DeliveryOptionsDataSourceBuilder> serviceProvider,
      j_2<Context> contextProvider) {
    return new ContextServiceFactory(serviceProvider, contextProvider);
  }

  public static DeliveryOptionConverter newInstance(
      DeliveryOptionsDataSourceBuilder deliveryOptionsDataSourceBuilder, Context context) {
    return new DeliveryOptionConverter(deliveryOptionsDataSourceBuilder, context);
  }
}
