/*
 * Dagger factory that builds an AnalyticsOnlyConverter around a single
 * Component-to-ModuleAnalyticsWrapper converter. get resolves that converter from its provider and
 * hands it to newInstance.
 */
package app.homepage.converters;

import app.analytics.ModuleAnalyticsWrapper;
import com.evtetra.cms.datalayer.content.dto.homepage.Component;
import com.evtetra.common.utils.converters.Converter;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ComponentConverterFactory implements Factory<AnalyticsOnlyConverter> {
  private final Provider<Converter<Component, ModuleAnalyticsWrapper>> converter;

  private ComponentConverterFactory(
      Provider<Converter<Component, ModuleAnalyticsWrapper>> converter) {
    this.converter = converter;
  }

  public static ComponentConverterFactory create(
      Provider<Converter<Component, ModuleAnalyticsWrapper>> converter) {
    return new ComponentConverterFactory(converter);
  }

  public static AnalyticsOnlyConverter newInstance(
      Converter<Component, ModuleAnalyticsWrapper> converter) {
    return new AnalyticsOnlyConverter(converter);
  }

  /**
   * Returns a new AnalyticsOnlyConverter on each call. The inner converter is fetched from the
   * provider at this moment, not when the factory was created.
   */
  @Override
  public AnalyticsOnlyConverter get() {
    return newInstance(converter.get());
  }
}
