package app.checkout.mapper;

import com.evtetra.common.model.dto.cart.GiftOption;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.checkout.GiftOptionBO;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory that wraps a gift option list converter into a LineItemToCartItemConverter, building a new
 * one per get().
 */
public final class LineItemToCartItemConverterFactory implements Factory<LineItemToCartItemConverter> {
  private final Provider<Converter<List<GiftOptionBO>, List<GiftOption>>> converterProvider;

  private LineItemToCartItemConverterFactory(Provider<Converter<List<GiftOptionBO>, List<GiftOption>>> converterProvider) {
    this.converterProvider = converterProvider;
  }

  @Override
  public LineItemToCartItemConverter get() {
    return provide(converterProvider.get());
  }

  public static LineItemToCartItemConverterFactory create(Provider<Converter<List<GiftOptionBO>, List<GiftOption>>> converterProvider) {
    return new LineItemToCartItemConverterFactory(converterProvider);
  }

  /**
   * The list converter maps GiftOptionBO lists to GiftOption lists; it is passed straight through
   * to the constructor.
   */
  public static LineItemToCartItemConverter provide(Converter<List<GiftOptionBO>, List<GiftOption>> converter) {
    return new LineItemToCartItemConverter(converter);
  }
}
