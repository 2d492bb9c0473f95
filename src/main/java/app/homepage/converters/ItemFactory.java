/*
 * Dagger factory that builds a SimpleComponentConverter from an AnalyticsWrapperConverter and a
 * ContentDtoConverter. create stores the providers; get resolves both and passes them to
 * newInstance, which invokes the constructor directly.
 */
package app.homepage.converters;

import app.content.convert2.ContentDtoConverter;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.di.providers.AnalyticsWrapperConverter;

public final class ItemFactory implements Factory<SimpleComponentConverter> {
  private final Provider<AnalyticsWrapperConverter> analyticsWrapperConverter;
  private final Provider<ContentDtoConverter> contentDtoConverter;

  private ItemFactory(Provider<AnalyticsWrapperConverter> analyticsWrapperConverter,
      Provider<ContentDtoConverter> contentDtoConverter) {
    this.analyticsWrapperConverter = analyticsWrapperConverter;
    this.contentDtoConverter = contentDtoConverter;
  }

  public static ItemFactory create(
      Provider<AnalyticsWrapperConverter> analyticsWrapperConverter,
      Provider<ContentDtoConverter> contentDtoConverter) {
    return new ItemFactory(analyticsWrapperConverter, contentDtoConverter);
  }

  public static SimpleComponentConverter newInstance(
      AnalyticsWrapperConverter analyticsWrapperConverter,
      ContentDtoConverter contentDtoConverter) {
    return new SimpleComponentConverter(analyticsWrapperConverter, contentDtoConverter);
  }

  /**
   * Both providers are resolved on every call, analytics first, and a new SimpleComponentConverter
   * is returned each time.
   */
  @Override
  public SimpleComponentConverter get() {
    return newInstance(analyticsWrapperConverter.get(), contentDtoConverter.get());
  }
}
