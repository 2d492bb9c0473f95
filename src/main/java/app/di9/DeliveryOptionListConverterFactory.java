/*
 * Exposes a DeliveryOptionListConverter as a converter that turns a retrofit Response holding a
 * list of DeliveryOptionDTO into a Resource wrapping a list of DeliveryOptionBO. It goes through
 * DeliveryOptionConverters.toDeliveryOptionList and refuses a null result.
 */
package app.di9;

import app.checkout.mapper.DeliveryOptionListConverter;
import resource.Resource;
import com.evtetra.common.model.dto.deliveryoption.DeliveryOptionDTO;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.checkout.DeliveryOptionBO;

import java.util.List;

import retrofit2.Response;

public final class DeliveryOptionListConverterFactory implements dagger.internal.Factory<Converter<Response<List<DeliveryOptionDTO>>, Resource<List<DeliveryOptionBO>>>> {
  private final dagger.internal.Provider<DeliveryOptionListConverter> listConverterProvider;

  private DeliveryOptionListConverterFactory(
      dagger.internal.Provider<DeliveryOptionListConverter> listConverterProvider) {
    this.listConverterProvider = listConverterProvider;
  }

  @Override
  public Converter<Response<List<DeliveryOptionDTO>>, Resource<List<DeliveryOptionBO>>> get() {
    // The list converter is fetched from its provider on each call rather than cached in this
    // factory.
    return provide(listConverterProvider.get());
  }

  public static DeliveryOptionListConverterFactory create(
      dagger.internal.Provider<DeliveryOptionListConverter> listConverterProvider) {
    return new DeliveryOptionListConverterFactory(listConverterProvider);
  }

  public static Converter<Response<List<DeliveryOptionDTO>>, Resource<List<DeliveryOptionBO>>> provide(
      DeliveryOptionListConverter listConverter) {
    // checkNotNullFromProvides throws a NullPointerException if toDeliveryOptionList returns null,
    // so get() never hands out null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        DeliveryOptionConverters.toDeliveryOptionList(listConverter));
  }
}
