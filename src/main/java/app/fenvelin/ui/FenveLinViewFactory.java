package app.fenvelin.ui;

import app.image3.ImageFilter;
import app.dranebex.ImagePreloader;
import app.dranebex.ViewPreloadTrigger;

import com.evtetra.cms.GlideImageLoader;

import yq0.e_2;
import yq0.j_2;

/**
 * The provider field names do not match their types; get passes them in constructor order, so that
 * order must be kept.
 */
public final class FenveLinViewFactory implements e_2<FenveLinViewImpl> {
  private final j_2<GlideImageLoader> contextProvider;
  private final j_2<ImagePreloader> presenterProvider;
  private final j_2<ViewPreloadTrigger> mapperProvider;
  private final j_2<ImageFilter> flagsProvider;
  private final j_2<Boolean> paddedProvider;

  private FenveLinViewFactory(j_2<GlideImageLoader> contextProvider,
      j_2<ImagePreloader> presenterProvider, j_2<ViewPreloadTrigger> mapperProvider,
      j_2<ImageFilter> flagsProvider, j_2<Boolean> paddedProvider) {
    this.contextProvider = contextProvider;
    this.presenterProvider = presenterProvider;
    this.mapperProvider = mapperProvider;
    this.flagsProvider = flagsProvider;
    this.paddedProvider = paddedProvider;
  }

  @Override
  public FenveLinViewImpl get() {
    // Unboxes padded; a provider returning null throws NullPointerException.
    return newInstance(contextProvider.get(), presenterProvider.get(), mapperProvider.get(), flagsProvider.get(), paddedProvider.get());
  }

  public static FenveLinViewFactory of(j_2<GlideImageLoader> contextProvider,
      j_2<ImagePreloader> presenterProvider, j_2<ViewPreloadTrigger> mapperProvider,
      j_2<ImageFilter> flagsProvider, j_2<Boolean> paddedProvider) {
    return new FenveLinViewFactory(contextProvider, presenterProvider, mapperProvider, flagsProvider, paddedProvider);
  }

  public static FenveLinViewImpl newInstance(GlideImageLoader context, ImagePreloader mapper,
      ViewPreloadTrigger imageLoader, ImageFilter flags, boolean padded) {
    return new FenveLinViewImpl(context, mapper, imageLoader, flags, padded);
  }
}
