package app.di9;

import app.checkout.mapper.DeliveryOptionDtoConverter;
import com.evtetra.common.model.dto.deliveryoption.DeliveryOptionDTO;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.checkout.DeliveryOptionBO;

/**
 * Binds the single delivery option DTO to BO converter.
 */
public final class DeliveryOptionConverterFactory implements yq0.e_2<Converter<DeliveryOptionDTO, DeliveryOptionBO>> {
  private final yq0.j_2<DeliveryOptionDtoConverter> serviceProvider;

  private DeliveryOptionConverterFactory(yq0.j_2<DeliveryOptionDtoConverter> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public Converter<DeliveryOptionDTO, DeliveryOptionBO> get() {
    // The DTO converter is read on every get() and adapted to the Converter type by
    // DeliveryOptionConverters.
    return provide(serviceProvider.get());
  }

  public static DeliveryOptionConverterFactory create(
      yq0.j_2<DeliveryOptionDtoConverter> serviceProvider) {
    return new DeliveryOptionConverterFactory(serviceProvider);
  }

  /**
   * The result passes through yq0.i_2.d before it is returned.
   */
  public static Converter<DeliveryOptionDTO, DeliveryOptionBO> provide(DeliveryOptionDtoConverter service) {
    return yq0.i_2.d(
        DeliveryOptionConverters.toDeliveryOption(service));
  }
}
