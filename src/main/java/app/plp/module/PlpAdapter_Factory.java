package app.plp.module;

import com.bumptech.glide.RequestManager;

import app.filter.BadgeState;

import yq0.e_2;
import yq0.j_2;

public final class PlpAdapter_Factory implements e_2<PlpAdapter> {
  /**
   * Supplies the span count given to each bound layout.
   */
  private final j_2<Integer> countProvider;

  private final j_2<RequestManager> glideProvider;

  private final j_2<BadgeState> priceConfigProvider;

  private PlpAdapter_Factory(j_2<Integer> countProvider, j_2<RequestManager> glideProvider,
      j_2<BadgeState> priceConfigProvider) {
    this.countProvider = countProvider;
    this.glideProvider = glideProvider;
    this.priceConfigProvider = priceConfigProvider;
  }

  @Override
  public PlpAdapter get() {
    return newInstance(countProvider.get(), glideProvider.get(), priceConfigProvider.get());
  }

  public static PlpAdapter_Factory create(j_2<Integer> countProvider,
      j_2<RequestManager> glideProvider, j_2<BadgeState> priceConfigProvider) {
    return new PlpAdapter_Factory(countProvider, glideProvider, priceConfigProvider);
  }

  /**
   * The count argument becomes the adapter's span count.
   */
  public static PlpAdapter newInstance(int count, RequestManager glide, BadgeState priceConfig) {
    return new PlpAdapter(count, glide, priceConfig);
  }
}
