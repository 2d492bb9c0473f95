/*
 * Dagger factory that builds a NextGenVideoListConverter from an AnalyticsWrapperConverter and a
 * ContentDtoConverter. create stores the providers; get resolves both and passes them to
 * newInstance, which invokes the constructor directly.
 */
package app.homepage.converters;

import app.content.convert2.ContentDtoConverter;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.di.providers.AnalyticsWrapperConverter;

public final class LinkFactory implements Factory<NextGenVideoListConverter> {
  private final Provider<AnalyticsWrapperConverter> analyticsWrapperConverter;
  private final Provider<ContentDtoConverter> contentDtoConverter;

  private LinkFactory(Provider<AnalyticsWrapperConverter> analyticsWrapperConverter,
      Provider<ContentDtoConverter> contentDtoConverter) {
    this.analyticsWrapperConverter = analyticsWrapperConverter;
    this.contentDtoConverter = contentDtoConverter;
  }

  public static LinkFactory create(
      Provider<AnalyticsWrapperConverter> analyticsWrapperConverter,
      Provider<ContentDtoConverter> contentDtoConverter) {
    return new LinkFactory(analyticsWrapperConverter, contentDtoConverter);
  }

  public static NextGenVideoListConverter newInstance(
      AnalyticsWrapperConverter analyticsWrapperConverter,
      ContentDtoConverter contentDtoConverter) {
    return new NextGenVideoListConverter(analyticsWrapperConverter, contentDtoConverter);
  }

  /**
   * Both providers are resolved on every call, analytics first, and a new
   * NextGenVideoListConverter is returned each time.
   */
  @Override
  public NextGenVideoListConverter get() {
    return newInstance(analyticsWrapperConverter.get(), contentDtoConverter.get());
  }
}
