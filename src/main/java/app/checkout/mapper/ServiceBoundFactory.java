package app.checkout.mapper;

import app.module3.FieldListExtractor;

import yq0.e_2;
import yq0.j_2;

/**
 * Builds a PhoneCustomerUserDataConverter bound to a FieldListExtractor.
 */
public final class ServiceBoundFactory implements e_2<PhoneCustomerUserDataConverter> {
  private final j_2<FieldListExtractor> serviceProvider;

  private ServiceBoundFactory(j_2<FieldListExtractor> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PhoneCustomerUserDataConverter get() {
    // The extractor provider is read again on every get call.
    return newInstance(serviceProvider.get());
  }

  public static ServiceBoundFactory create(j_2<FieldListExtractor> serviceProvider) {
    return new ServiceBoundFactory(serviceProvider);
  }

  public static PhoneCustomerUserDataConverter newInstance(FieldListExtractor fieldListExtractor) {
    return new PhoneCustomerUserDataConverter(fieldListExtractor);
  }
}
