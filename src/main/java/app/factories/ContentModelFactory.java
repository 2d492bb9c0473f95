/*
 * Dagger factory that returns a new ContentModel on every call, served through one shared factory
 * instance.
 */
package app.factories;

import dagger.internal.Factory;
import delegates.ContentModel;

public final class ContentModelFactory implements Factory<ContentModel> {
  @Override
  public ContentModel get() {
    return newInstance();
  }

  public static ContentModelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContentModel newInstance() {
    return new ContentModel();
  }

  /**
   * The holder idiom creates INSTANCE the first time create() touches this class.
   */
  private static final class InstanceHolder {
    private static final ContentModelFactory INSTANCE = new ContentModelFactory();
  }
}
