/*
 * Dagger factory that builds a NextGenSingleVideoConverter from an AnalyticsWrapperConverter and a
 * ContentDtoConverter. create only stores the two providers. get resolves them and passes the
 * results to newInstance, which calls the converter constructor directly, so every get yields a
 * new converter.
 */
package app.homepage.converters;

import app.content.convert2.ContentDtoConverter;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.di.providers.AnalyticsWrapperConverter;

public final class BannerFactory implements Factory<NextGenSingleVideoConverter> {
  private final Provider<AnalyticsWrapperConverter> analyticsWrapperConverter;
  private final Provider<ContentDtoConverter> contentDtoConverter;

  private BannerFactory(Provider<AnalyticsWrapperConverter> analyticsWrapperConverter,
      Provider<ContentDtoConverter> contentDtoConverter) {
    this.analyticsWrapperConverter = analyticsWrapperConverter;
    this.contentDtoConverter = contentDtoConverter;
  }

  public static BannerFactory create(
      Provider<AnalyticsWrapperConverter> analyticsWrapperConverter,
      Provider<ContentDtoConverter> contentDtoConverter) {
    return new BannerFactory(analyticsWrapperConverter, contentDtoConverter);
  }

  public static NextGenSingleVideoConverter newInstance(
      AnalyticsWrapperConverter analyticsWrapperConverter,
      ContentDtoConverter contentDtoConverter) {
    return new NextGenSingleVideoConverter(analyticsWrapperConverter, contentDtoConverter);
  }

  /**
   * Providers are read in constructor-argument order, analytics first and content second, and only
   * when get runs, never when create builds the factory.
   */
  @Override
  public NextGenSingleVideoConverter get() {
    return newInstance(analyticsWrapperConverter.get(), contentDtoConverter.get());
  }
}
