/*
 * Dagger factory for ContentModel: one shared factory is created lazily through the holder class,
 * and each get or newInstance call returns a new ContentModel.
 */
package com.evtetra.cms;

import delegates.ContentModel;

public final class ModelFactory implements dagger.internal.Factory<ContentModel> {
  public static ModelFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static ContentModel newInstance() {
    return new ContentModel();
  }

  @Override
  public ContentModel get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    static final ModelFactory INSTANCE = new ModelFactory();
  }
}
