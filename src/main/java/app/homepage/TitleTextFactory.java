package app.homepage;

import app.content.convert2.ContentDtoConverter;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for TitleText. Each get() asks both providers again.
 */
public final class TitleTextFactory implements Factory<TitleText> {
  private final Provider<ContentDtoConverter> cmsProvider;

  private final Provider<String> textProvider;

  private TitleTextFactory(Provider<ContentDtoConverter> cmsProvider, Provider<String> textProvider) {
    this.cmsProvider = cmsProvider;
    this.textProvider = textProvider;
  }

  public static TitleTextFactory create(Provider<ContentDtoConverter> cmsProvider,
      Provider<String> textProvider) {
    return new TitleTextFactory(cmsProvider, textProvider);
  }

  /**
   * Passes the converter and text straight to the TitleText constructor without checks.
   */
  public static TitleText newInstance(ContentDtoConverter cms, String text) {
    return new TitleText(cms, text);
  }

  @Override
  public TitleText get() {
    return newInstance(cmsProvider.get(), textProvider.get());
  }
}
