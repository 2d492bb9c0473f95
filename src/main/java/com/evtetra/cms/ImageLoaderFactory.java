/*
 * Builds GlideImageLoader instances for Dagger from a Glide RequestManager provider and an
 * ImageModelFactory provider; each get call reads both providers and returns a new loader through
 * newInstance.
 */
package com.evtetra.cms;

import sc0.ImageModelFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ImageLoaderFactory implements Factory<GlideImageLoader> {
  private final Provider<com.bumptech.glide.RequestManager> glideManager;

  private final Provider<ImageModelFactory> dispatcher;

  private ImageLoaderFactory(Provider<com.bumptech.glide.RequestManager> glideManager,
      Provider<ImageModelFactory> dispatcher) {
    this.glideManager = glideManager;
    this.dispatcher = dispatcher;
  }

  public static ImageLoaderFactory create(Provider<com.bumptech.glide.RequestManager> glideManager,
      Provider<ImageModelFactory> dispatcher) {
    return new ImageLoaderFactory(glideManager, dispatcher);
  }

  /**
   * Static construction path that skips the providers when both values are already at hand.
   */
  public static GlideImageLoader newInstance(com.bumptech.glide.RequestManager glideManager, ImageModelFactory dispatcher) {
    return new GlideImageLoader(glideManager, dispatcher);
  }

  @Override
  public GlideImageLoader get() {
    return newInstance(glideManager.get(), dispatcher.get());
  }
}
