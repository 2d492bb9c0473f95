/*
 * Dagger factory for ProductTagsModuleView with no dependencies. One shared factory, created
 * lazily by the holder class on the first getInstance call, serves all callers, while get() builds
 * a new view each time.
 */
package com.evtetra.v2.pdp.modules.tag;

import dagger.internal.Factory;

public final class TagSingletonFactory implements Factory<ProductTagsModuleView> {
  private static final class SingletonHolder {
    static final TagSingletonFactory INSTANCE = new TagSingletonFactory();
  }

  public static TagSingletonFactory getInstance() {
      return TagSingletonFactory.SingletonHolder.INSTANCE;
  }

  public static ProductTagsModuleView newInstance() {
    return new ProductTagsModuleView();
  }

  @Override
  public ProductTagsModuleView get() {
    return newInstance();
  }
}
