/*
 * Supplies ProductTagsModuleView.ViewFactory instances for Dagger, each wrapping the
 * ProductTagsModuleView that tagProvider returns when get() is called. newInstance holds the
 * construction, so it can also be called with a view already in hand.
 */
package com.evtetra.v2.pdp.modules.tag;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TagItemFactory implements Factory<ProductTagsModuleView.ViewFactory> {
  private final Provider<ProductTagsModuleView> tagProvider;

  private TagItemFactory(Provider<ProductTagsModuleView> tagProvider) {
    this.tagProvider = tagProvider;
  }

  public static TagItemFactory create(Provider<ProductTagsModuleView> tagProvider) {
    return new TagItemFactory(tagProvider);
  }

  public static ProductTagsModuleView.ViewFactory newInstance(ProductTagsModuleView tag) {
    return new ProductTagsModuleView.ViewFactory(tag);
  }

  @Override
  public ProductTagsModuleView.ViewFactory get() {
    return newInstance(tagProvider.get());
  }
}
