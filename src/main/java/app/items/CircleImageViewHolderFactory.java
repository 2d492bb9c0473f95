/*
 * Builds CircleImageViewHolder objects by taking a CircleImageItem from the given provider and
 * wrapping it. Each create() makes a new factory, and each get() asks the provider again, so
 * whether holders share an item depends on that provider.
 */
package app.items;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CircleImageViewHolderFactory implements Factory<CircleImageItem.CircleImageViewHolder> {
  private final Provider<CircleImageItem> bindableProvider;

  private CircleImageViewHolderFactory(Provider<CircleImageItem> bindableProvider) {
    this.bindableProvider = bindableProvider;
  }

  public static CircleImageViewHolderFactory create(Provider<CircleImageItem> bindableProvider) {
    return new CircleImageViewHolderFactory(bindableProvider);
  }

  public static CircleImageItem.CircleImageViewHolder newInstance(CircleImageItem bindable) {
    return new CircleImageItem.CircleImageViewHolder(bindable);
  }

  @Override
  public CircleImageItem.CircleImageViewHolder get() {
    return newInstance(bindableProvider.get());
  }
}
