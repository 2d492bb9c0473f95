/*
 * Dagger Factory for PlpAdapter. Each get call pulls a span count, a Glide RequestManager and a
 * BadgeState from their Providers and builds a new adapter; nothing is cached. The Integer from
 * countProvider is unboxed into the constructor's spanCount, so a null there throws
 * NullPointerException.
 */
package app.plp.module;

import com.bumptech.glide.RequestManager;

import app.filter.BadgeState;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlpAdapter_Factory implements Factory<PlpAdapter> {
  private final Provider<Integer> countProvider;

  private final Provider<RequestManager> glideProvider;

  private final Provider<BadgeState> priceConfigProvider;

  private PlpAdapter_Factory(Provider<Integer> countProvider, Provider<RequestManager> glideProvider,
      Provider<BadgeState> priceConfigProvider) {
    this.countProvider = countProvider;
    this.glideProvider = glideProvider;
    this.priceConfigProvider = priceConfigProvider;
  }

  @Override
  public PlpAdapter get() {
    return newInstance(countProvider.get(), glideProvider.get(), priceConfigProvider.get());
  }

  public static PlpAdapter_Factory create(Provider<Integer> countProvider,
      Provider<RequestManager> glideProvider, Provider<BadgeState> priceConfigProvider) {
    return new PlpAdapter_Factory(countProvider, glideProvider, priceConfigProvider);
  }

  /**
   * count becomes the adapter's spanCount.
   */
  public static PlpAdapter newInstance(int count, RequestManager glide, BadgeState priceConfig) {
    return new PlpAdapter(count, glide, priceConfig);
  }
}
