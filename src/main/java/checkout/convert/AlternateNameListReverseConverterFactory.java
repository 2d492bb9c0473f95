/*
 * Supplies AlternateNameReverseConverter instances to Dagger. Each one wraps a converter that
 * turns AlternateNameBO lists back into AlternateName lists, the opposite direction to the sibling
 * factory. create stores the provider, and each get call pulls a converter from it and hands it to
 * newInstance.
 */
package checkout.convert;

import com.evtetra.common.model.dto.yourinformation.AlternateName;
import com.evtetra.common.utils.converters.Converter;
import app.registration.model.AlternateNameBO;
import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.List;

public final class AlternateNameListReverseConverterFactory implements Factory<AlternateNameReverseConverter> {
  private final Provider<Converter<List<AlternateNameBO>, List<AlternateName>>> converterProvider;

  private AlternateNameListReverseConverterFactory(
      Provider<Converter<List<AlternateNameBO>, List<AlternateName>>> converterProvider) {
    this.converterProvider = converterProvider;
  }

  public static AlternateNameListReverseConverterFactory create(
      Provider<Converter<List<AlternateNameBO>, List<AlternateName>>> converterProvider) {
    return new AlternateNameListReverseConverterFactory(converterProvider);
  }

  /**
   * Builds the reverse converter directly from a converter that is already at hand, with no
   * provider involved.
   */
  public static AlternateNameReverseConverter newInstance(
      Converter<List<AlternateNameBO>, List<AlternateName>> converter) {
    return new AlternateNameReverseConverter(converter);
  }

  @Override
  public AlternateNameReverseConverter get() {
    // Each call builds a new AlternateNameReverseConverter. Whether the wrapped converter is
    // shared depends on how the provider is bound.
    return newInstance(converterProvider.get());
  }
}
