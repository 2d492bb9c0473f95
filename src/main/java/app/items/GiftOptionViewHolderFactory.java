/*
 * Builds GiftOptionViewHolder objects by taking a GiftOptionItem from the given provider and
 * wrapping it. Each create() makes a new factory, and each get() asks the provider again, so
 * whether holders share an item depends on that provider.
 */
package app.items;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GiftOptionViewHolderFactory implements Factory<GiftOptionItem.GiftOptionViewHolder> {
  private final Provider<GiftOptionItem> bindableProvider;

  private GiftOptionViewHolderFactory(Provider<GiftOptionItem> bindableProvider) {
    this.bindableProvider = bindableProvider;
  }

  public static GiftOptionViewHolderFactory create(Provider<GiftOptionItem> bindableProvider) {
    return new GiftOptionViewHolderFactory(bindableProvider);
  }

  public static GiftOptionItem.GiftOptionViewHolder newInstance(GiftOptionItem bindable) {
    return new GiftOptionItem.GiftOptionViewHolder(bindable);
  }

  @Override
  public GiftOptionItem.GiftOptionViewHolder get() {
    return newInstance(bindableProvider.get());
  }
}
