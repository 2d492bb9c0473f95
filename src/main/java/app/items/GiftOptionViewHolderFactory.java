package app.items;

import yq0.e_2;
import yq0.j_2;

/**
 * Builds a view holder around a freshly provided item on every get().
 */
public final class GiftOptionViewHolderFactory implements e_2<GiftOptionItem.GiftOptionViewHolder> {
  private final j_2<GiftOptionItem> bindableProvider;

  private GiftOptionViewHolderFactory(j_2<GiftOptionItem> bindableProvider) {
    this.bindableProvider = bindableProvider;
  }

  public static GiftOptionViewHolderFactory create(j_2<GiftOptionItem> bindableProvider) {
    return new GiftOptionViewHolderFactory(bindableProvider);
  }

  public static GiftOptionItem.GiftOptionViewHolder newInstance(GiftOptionItem bindable) {
    return new GiftOptionItem.GiftOptionViewHolder(bindable);
  }

  @Override
  public GiftOptionItem.GiftOptionViewHolder get() {
    // The provider is queried each time.
    return newInstance(bindableProvider.get());
  }
}
