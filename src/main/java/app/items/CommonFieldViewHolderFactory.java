/*
 * Builds CommonFieldViewHolder objects by taking a CommonFieldItem from the given provider and
 * wrapping it. Each create() makes a new factory, and each get() asks the provider again, so
 * whether holders share an item depends on that provider.
 */
package app.items;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CommonFieldViewHolderFactory implements Factory<CommonFieldItem.CommonFieldViewHolder> {
  private final Provider<CommonFieldItem> bindableProvider;

  private CommonFieldViewHolderFactory(Provider<CommonFieldItem> bindableProvider) {
    this.bindableProvider = bindableProvider;
  }

  public static CommonFieldViewHolderFactory create(Provider<CommonFieldItem> bindableProvider) {
    return new CommonFieldViewHolderFactory(bindableProvider);
  }

  public static CommonFieldItem.CommonFieldViewHolder newInstance(CommonFieldItem bindable) {
    return new CommonFieldItem.CommonFieldViewHolder(bindable);
  }

  @Override
  public CommonFieldItem.CommonFieldViewHolder get() {
    return newInstance(bindableProvider.get());
  }
}
