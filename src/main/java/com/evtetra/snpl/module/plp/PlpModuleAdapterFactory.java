/*
 * Dagger factory for PlpModuleAdapter. get reads the span count, image request manager and badge
 * state from their providers on every call and builds a new adapter each time; create wraps the
 * providers, while newInstance takes plain values.
 */
package com.evtetra.snpl.module.plp;

import app.filter.BadgeState;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlpModuleAdapterFactory implements Factory<PlpModuleAdapter> {
  private final Provider<Integer> spanCountProvider;

  private final Provider<com.bumptech.glide.RequestManager> glideProvider;

  private final Provider<BadgeState> priceDrawingConfigProvider;

  /**
   * Private, so instances come only through create.
   */
  private PlpModuleAdapterFactory(Provider<Integer> spanCountProvider,
      Provider<com.bumptech.glide.RequestManager> glideProvider, Provider<BadgeState> priceDrawingConfigProvider) {
    this.spanCountProvider = spanCountProvider;
    this.glideProvider = glideProvider;
    this.priceDrawingConfigProvider = priceDrawingConfigProvider;
  }

  @Override
  public PlpModuleAdapter get() {
    // A null from spanCountProvider fails here, since the Integer is unboxed into the int
    // parameter.
    return newInstance(spanCountProvider.get(), glideProvider.get(), priceDrawingConfigProvider.get());
  }

  public static PlpModuleAdapterFactory create(Provider<Integer> spanCountProvider,
      Provider<com.bumptech.glide.RequestManager> glideProvider, Provider<BadgeState> priceDrawingConfigProvider) {
    return new PlpModuleAdapterFactory(spanCountProvider, glideProvider, priceDrawingConfigProvider);
  }

  public static PlpModuleAdapter newInstance(int spanCount, com.bumptech.glide.RequestManager glide,
      BadgeState priceDrawingConfig) {
    return new PlpModuleAdapter(spanCount, glide, priceDrawingConfig);
  }
}
