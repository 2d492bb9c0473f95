/*
 * Dagger factory that builds an EventAnalyticsConverter around a single
 * Component-to-ModuleAnalyticsWrapper converter. get resolves that converter from its provider and
 * hands it to newInstance.
 */
package app.homepage.converters;

import app.analytics.ModuleAnalyticsWrapper;
import com.evtetra.cms.datalayer.content.dto.homepage.Component;
import com.evtetra.common.utils.converters.Converter;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TileConverterFactory implements Factory<EventAnalyticsConverter> {
  private final Provider<Converter<Component, ModuleAnalyticsWrapper>> converter;

  private TileConverterFactory(
      Provider<Converter<Component, ModuleAnalyticsWrapper>> converter) {
    this.converter = converter;
  }

  public static TileConverterFactory create(
      Provider<Converter<Component, ModuleAnalyticsWrapper>> converter) {
    return new TileConverterFactory(converter);
  }

  public static EventAnalyticsConverter newInstance(
      Converter<Component, ModuleAnalyticsWrapper> converter) {
    return new EventAnalyticsConverter(converter);
  }

  /**
   * Returns a new EventAnalyticsConverter on each call. The inner converter is fetched from the
   * provider now, not when the factory was created.
   */
  @Override
  public EventAnalyticsConverter get() {
    return newInstance(converter.get());
  }
}
