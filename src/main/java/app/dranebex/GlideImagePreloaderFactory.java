package app.dranebex;

import com.bumptech.glide.RequestManager;

import app.image3.ImageFilter;
import sc0.ImageModelFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for GlideImagePreloader. It holds providers for the request manager, the size
 * store, the image filter and the model factory. Each get() takes one value from each provider and
 * builds a new preloader, which keeps its own list of pending loads.
 */
public final class GlideImagePreloaderFactory implements Factory<GlideImagePreloader> {
  private final Provider<RequestManager> glideProvider;

  private final Provider<TargetSizeStore> sizeStoreProvider;

  private final Provider<ImageFilter> requestFilterProvider;

  private final Provider<ImageModelFactory> modelFactoryProvider;

  /**
   * Private, so instances come only from create().
   */
  private GlideImagePreloaderFactory(Provider<RequestManager> glideProvider,
      Provider<TargetSizeStore> sizeStoreProvider, Provider<ImageFilter> requestFilterProvider,
      Provider<ImageModelFactory> modelFactoryProvider) {
    this.glideProvider = glideProvider;
    this.sizeStoreProvider = sizeStoreProvider;
    this.requestFilterProvider = requestFilterProvider;
    this.modelFactoryProvider = modelFactoryProvider;
  }

  @Override
  public GlideImagePreloader get() {
    // Whether the preloader shares its size store with other objects depends on how the
    // TargetSizeStore provider is bound.
    return newInstance(glideProvider.get(), sizeStoreProvider.get(), requestFilterProvider.get(), modelFactoryProvider.get());
  }

  public static GlideImagePreloaderFactory create(Provider<RequestManager> glideProvider,
      Provider<TargetSizeStore> sizeStoreProvider, Provider<ImageFilter> requestFilterProvider,
      Provider<ImageModelFactory> modelFactoryProvider) {
    return new GlideImagePreloaderFactory(glideProvider, sizeStoreProvider, requestFilterProvider, modelFactoryProvider);
  }

  /**
   * Builds a preloader straight from ready values, bypassing the providers.
   */
  public static GlideImagePreloader newInstance(RequestManager glide, TargetSizeStore sizeStore,
      ImageFilter requestFilter, ImageModelFactory modelFactory) {
    return new GlideImagePreloader(glide, sizeStore, requestFilter, modelFactory);
  }
}
