package app.dranebex;

import com.bumptech.glide.RequestManager;

import app.image3.ImageFilter;
import app.imagemodel.ImageModelFactory;
import yq0.e_2;
import yq0.j_2;

/**
 * Provider-style factory; each get() builds a new preloader with a fresh request list.
 */
public final class GlideImagePreloaderFactory implements e_2<GlideImagePreloader> {
  private final j_2<RequestManager> glideProvider;

  private final j_2<TargetSizeStore> sizeStoreProvider;

  private final j_2<ImageFilter> requestFilterProvider;

  private final j_2<ImageModelFactory> modelFactoryProvider;

  private GlideImagePreloaderFactory(j_2<RequestManager> glideProvider,
      j_2<TargetSizeStore> sizeStoreProvider, j_2<ImageFilter> requestFilterProvider,
      j_2<ImageModelFactory> modelFactoryProvider) {
    this.glideProvider = glideProvider;
    this.sizeStoreProvider = sizeStoreProvider;
    this.requestFilterProvider = requestFilterProvider;
    this.modelFactoryProvider = modelFactoryProvider;
  }

  @Override
  public GlideImagePreloader get() {
    // All four providers are read on every call.
    return newInstance(glideProvider.get(), sizeStoreProvider.get(), requestFilterProvider.get(), modelFactoryProvider.get());
  }

  public static GlideImagePreloaderFactory create(j_2<RequestManager> glideProvider,
      j_2<TargetSizeStore> sizeStoreProvider, j_2<ImageFilter> requestFilterProvider,
      j_2<ImageModelFactory> modelFactoryProvider) {
    return new GlideImagePreloaderFactory(glideProvider, sizeStoreProvider, requestFilterProvider, modelFactoryProvider);
  }

  public static GlideImagePreloader newInstance(RequestManager glide, TargetSizeStore sizeStore,
      ImageFilter requestFilter, ImageModelFactory modelFactory) {
    return new GlideImagePreloader(glide, sizeStore, requestFilter, modelFactory);
  }
}
