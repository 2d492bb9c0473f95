/*
 * Dagger factory that builds a StylesConverter from a color converter and a size converter. It
 * keeps the two providers it is given. On each get() it asks both providers for an instance and
 * passes them to newInstance, so every call yields a new StylesConverter.
 */
package app.checkout.mapper;

import com.evtetra.common.model.dto.cart.Color;
import com.evtetra.common.model.dto.cart.Size;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.checkout.ColorBO;
import com.evtetra.models.bo.checkout.SizeBO;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ColorSizeProvider implements Factory<StylesConverter> {
  private final Provider<Converter<Color, ColorBO>> colorConverterProvider;

  private final Provider<Converter<Size, SizeBO>> sizeConverterProvider;

  private ColorSizeProvider(Provider<Converter<Color, ColorBO>> colorConverterProvider,
      Provider<Converter<Size, SizeBO>> sizeConverterProvider) {
    this.colorConverterProvider = colorConverterProvider;
    this.sizeConverterProvider = sizeConverterProvider;
  }

  public static ColorSizeProvider create(
      Provider<Converter<Color, ColorBO>> colorConverterProvider,
      Provider<Converter<Size, SizeBO>> sizeConverterProvider) {
    return new ColorSizeProvider(colorConverterProvider, sizeConverterProvider);
  }

  public static StylesConverter newInstance(Converter<Color, ColorBO> colorConverter,
      Converter<Size, SizeBO> sizeConverter) {
    return new StylesConverter(colorConverter, sizeConverter);
  }

  @Override
  public StylesConverter get() {
    // The color converter is resolved before the size converter, and the argument order must match
    // the StylesConverter constructor.
    return newInstance(colorConverterProvider.get(), sizeConverterProvider.get());
  }
}
