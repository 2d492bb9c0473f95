/*
 * Exposes a DeliveryOptionsConverter as a Converter from DeliveryOptionsData to a list of
 * DeliveryOptionDTO through DeliveryOptionConverters.toDeliveryOptionDtoList; get() resolves the
 * converter and hands it over on each call.
 */
package app.di9;

import app.checkout.mapper.DeliveryOptionsConverter;
import app.checkout.modules.DeliveryOptionsData;
import com.evtetra.common.model.dto.deliveryoption.DeliveryOptionDTO;
import com.evtetra.common.utils.converters.Converter;

import java.util.List;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DeliveryOptionConverterFactory2
    implements Factory<Converter<DeliveryOptionsData, List<DeliveryOptionDTO>>> {
  private final Provider<DeliveryOptionsConverter> sourceProvider;

  private DeliveryOptionConverterFactory2(Provider<DeliveryOptionsConverter> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  /**
   * Returns the generic Converter type, so consumers depend only on the input and output types and
   * not on DeliveryOptionsConverter; a null result throws a NullPointerException.
   */
  public static Converter<DeliveryOptionsData, List<DeliveryOptionDTO>> provideInstance(
      DeliveryOptionsConverter source) {
    return Preconditions.checkNotNullFromProvides(DeliveryOptionConverters.toDeliveryOptionDtoList(source));
  }

  public static DeliveryOptionConverterFactory2 create(
      Provider<DeliveryOptionsConverter> sourceProvider) {
    return new DeliveryOptionConverterFactory2(sourceProvider);
  }

  @Override
  public Converter<DeliveryOptionsData, List<DeliveryOptionDTO>> get() {
    return provideInstance(sourceProvider.get());
  }
}
