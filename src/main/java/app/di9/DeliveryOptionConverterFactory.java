/*
 * Exposes a DeliveryOptionDtoConverter as a Converter from DeliveryOptionDTO to DeliveryOptionBO.
 * get() takes the converter from its provider and passes it through
 * DeliveryOptionConverters.toDeliveryOption, and returns that result.
 */
package app.di9;

import app.checkout.mapper.DeliveryOptionDtoConverter;
import com.evtetra.common.model.dto.deliveryoption.DeliveryOptionDTO;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.checkout.DeliveryOptionBO;

public final class DeliveryOptionConverterFactory implements dagger.internal.Factory<Converter<DeliveryOptionDTO, DeliveryOptionBO>> {
  /**
   * Read on every get(), so the converter's lifetime follows this provider's scope.
   */
  private final dagger.internal.Provider<DeliveryOptionDtoConverter> serviceProvider;

  private DeliveryOptionConverterFactory(dagger.internal.Provider<DeliveryOptionDtoConverter> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public Converter<DeliveryOptionDTO, DeliveryOptionBO> get() {
    return provide(serviceProvider.get());
  }

  public static DeliveryOptionConverterFactory create(
      dagger.internal.Provider<DeliveryOptionDtoConverter> serviceProvider) {
    // create only stores the provider; nothing is fetched until get() is called.
    return new DeliveryOptionConverterFactory(serviceProvider);
  }

  /**
   * The result passes through dagger.internal.Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static Converter<DeliveryOptionDTO, DeliveryOptionBO> provide(DeliveryOptionDtoConverter service) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        DeliveryOptionConverters.toDeliveryOption(service));
  }
}
