/*
 * Dagger factory for ImageComponentConverter built from four providers. get resolves them in
 * constructor order and passes them to newInstance, which calls the constructor directly, so each
 * get returns a new converter. The order here starts with the ContentDtoConverter, unlike the
 * banner factory, which starts with its collection converter.
 */
package app.homepage.converters;

import abtest.ExperimentConfig;
import app.content.convert2.ContentDtoConverter;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.di.providers.AnalyticsWrapperConverter;
import app.di.providers.CollectionToImageConverter;

public final class SectionFactory implements Factory<ImageComponentConverter> {
  /**
   * sectionSource supplies the ContentDtoConverter, itemSource the CollectionToImageConverter,
   * optionSource the AnalyticsWrapperConverter and resolver the ExperimentConfig.
   */
  private final Provider<ContentDtoConverter> sectionSource;
  private final Provider<CollectionToImageConverter> itemSource;
  private final Provider<AnalyticsWrapperConverter> optionSource;
  private final Provider<ExperimentConfig> resolver;

  private SectionFactory(Provider<ContentDtoConverter> sectionSource,
      Provider<CollectionToImageConverter> itemSource,
      Provider<AnalyticsWrapperConverter> optionSource,
      Provider<ExperimentConfig> resolver) {
    this.sectionSource = sectionSource;
    this.itemSource = itemSource;
    this.optionSource = optionSource;
    this.resolver = resolver;
  }

  public static SectionFactory create(Provider<ContentDtoConverter> sectionSource,
      Provider<CollectionToImageConverter> itemSource,
      Provider<AnalyticsWrapperConverter> optionSource,
      Provider<ExperimentConfig> resolver) {
    return new SectionFactory(sectionSource, itemSource, optionSource, resolver);
  }

  public static ImageComponentConverter newInstance(ContentDtoConverter sectionSource,
      CollectionToImageConverter itemSource, AnalyticsWrapperConverter optionSource,
      ExperimentConfig resolver) {
    return new ImageComponentConverter(sectionSource, itemSource, optionSource, resolver);
  }

  /**
   * All four providers are resolved again on each call, in the same order that newInstance
   * expects.
   */
  @Override
  public ImageComponentConverter get() {
    return newInstance(sectionSource.get(), itemSource.get(), optionSource.get(), resolver.get());
  }
}
