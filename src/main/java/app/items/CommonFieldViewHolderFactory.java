package app.items;

import yq0.e_2;
import yq0.j_2;

/**
 * Builds a view holder around a freshly provided item on every get().
 */
public final class CommonFieldViewHolderFactory implements e_2<CommonFieldItem.CommonFieldViewHolder> {
  private final j_2<CommonFieldItem> bindableProvider;

  private CommonFieldViewHolderFactory(j_2<CommonFieldItem> bindableProvider) {
    this.bindableProvider = bindableProvider;
  }

  public static CommonFieldViewHolderFactory create(j_2<CommonFieldItem> bindableProvider) {
    return new CommonFieldViewHolderFactory(bindableProvider);
  }

  public static CommonFieldItem.CommonFieldViewHolder newInstance(CommonFieldItem bindable) {
    return new CommonFieldItem.CommonFieldViewHolder(bindable);
  }

  @Override
  public CommonFieldItem.CommonFieldViewHolder get() {
    // The provider is queried on each call, not cached.
    return newInstance(bindableProvider.get());
  }
}
