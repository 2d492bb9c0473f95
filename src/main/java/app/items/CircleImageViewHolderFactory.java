package app.items;

import yq0.e_2;
import yq0.j_2;

/**
 * Builds a view holder around a freshly provided item on every get().
 */
public final class CircleImageViewHolderFactory implements e_2<CircleImageItem.CircleImageViewHolder> {
  private final j_2<CircleImageItem> bindableProvider;

  private CircleImageViewHolderFactory(j_2<CircleImageItem> bindableProvider) {
    this.bindableProvider = bindableProvider;
  }

  public static CircleImageViewHolderFactory create(j_2<CircleImageItem> bindableProvider) {
    return new CircleImageViewHolderFactory(bindableProvider);
  }

  public static CircleImageItem.CircleImageViewHolder newInstance(CircleImageItem bindable) {
    return new CircleImageItem.CircleImageViewHolder(bindable);
  }

  @Override
  public CircleImageItem.CircleImageViewHolder get() {
    // Each call asks the provider again, so holders never share an item unless the provider does.
    return newInstance(bindableProvider.get());
  }
}
