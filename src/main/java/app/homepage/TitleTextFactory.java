package app.homepage;

import app.content.convert2.ContentDtoConverter;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for ModuleToAccountGroupConverter. Each get() asks both providers again.
 */
public final class TitleTextFactory implements Factory<ModuleToAccountGroupConverter> {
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
   * Passes the converter and text straight to the ModuleToAccountGroupConverter constructor without checks.
   */
  public static ModuleToAccountGroupConverter newInstance(ContentDtoConverter cms, String text) {
    return new ModuleToAccountGroupConverter(cms, text);
  }

  @Override
  public ModuleToAccountGroupConverter get() {
    return newInstance(cmsProvider.get(), textProvider.get());
  }
}
