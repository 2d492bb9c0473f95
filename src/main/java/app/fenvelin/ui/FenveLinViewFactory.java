/*
 * Dagger-style factory for FenveLinViewImpl. of captures five providers, and get resolves all of
 * them on each call. The result is a new view holding the Glide loader, the image preloader, the
 * preload trigger, the image filter and a padding flag.
 */
package app.fenvelin.ui;

import app.image3.ImageFilter;
import app.dranebex.ImagePreloader;
import app.dranebex.ViewPreloadTrigger;

import com.evtetra.cms.GlideImageLoader;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FenveLinViewFactory implements Factory<FenveLinViewImpl> {
  private final Provider<GlideImageLoader> contextProvider;
  private final Provider<ImagePreloader> presenterProvider;
  private final Provider<ViewPreloadTrigger> mapperProvider;
  private final Provider<ImageFilter> flagsProvider;
  /**
   * The boxed Boolean is unboxed when passed to newInstance, so a provider returning null makes
   * get throw NullPointerException.
   */
  private final Provider<Boolean> paddedProvider;

  private FenveLinViewFactory(Provider<GlideImageLoader> contextProvider,
      Provider<ImagePreloader> presenterProvider, Provider<ViewPreloadTrigger> mapperProvider,
      Provider<ImageFilter> flagsProvider, Provider<Boolean> paddedProvider) {
    this.contextProvider = contextProvider;
    this.presenterProvider = presenterProvider;
    this.mapperProvider = mapperProvider;
    this.flagsProvider = flagsProvider;
    this.paddedProvider = paddedProvider;
  }

  @Override
  public FenveLinViewImpl get() {
    // Each provider is read once per call, so two get calls may share collaborators or not,
    // depending on the providers.
    return newInstance(contextProvider.get(), presenterProvider.get(), mapperProvider.get(), flagsProvider.get(), paddedProvider.get());
  }

  public static FenveLinViewFactory of(Provider<GlideImageLoader> contextProvider,
      Provider<ImagePreloader> presenterProvider, Provider<ViewPreloadTrigger> mapperProvider,
      Provider<ImageFilter> flagsProvider, Provider<Boolean> paddedProvider) {
    return new FenveLinViewFactory(contextProvider, presenterProvider, mapperProvider, flagsProvider, paddedProvider);
  }

  /**
   * The parameter named mapper receives the ImagePreloader from presenterProvider; the view keeps
   * it as mapper and passes it to each adapter it creates.
   */
  public static FenveLinViewImpl newInstance(GlideImageLoader context, ImagePreloader mapper,
      ViewPreloadTrigger imageLoader, ImageFilter flags, boolean padded) {
    return new FenveLinViewImpl(context, mapper, imageLoader, flags, padded);
  }
}
