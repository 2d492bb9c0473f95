/*
 * Factory for PhoneCustomerUserDataConverter. The converter is built from a FieldListExtractor
 * taken from an injected provider each time get() is called.
 */
package app.checkout.mapper;

import app.module3.FieldListExtractor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ServiceBoundFactory implements Factory<PhoneCustomerUserDataConverter> {
  private final Provider<FieldListExtractor> serviceProvider;

  private ServiceBoundFactory(Provider<FieldListExtractor> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PhoneCustomerUserDataConverter get() {
    // The provider is resolved on every call rather than once at construction.
    return newInstance(serviceProvider.get());
  }

  public static ServiceBoundFactory create(Provider<FieldListExtractor> serviceProvider) {
    return new ServiceBoundFactory(serviceProvider);
  }

  public static PhoneCustomerUserDataConverter newInstance(FieldListExtractor fieldListExtractor) {
    return new PhoneCustomerUserDataConverter(fieldListExtractor);
  }
}
