/*
 * Dagger factory that builds a new PageViewHandler on each get() or provideModel() call; the
 * factory itself is a single instance, created lazily and held in InstanceHolder.
 */
package di.factories3;

import dagger.internal.Factory;

public final class ModelProvider implements Factory<PageViewHandler> {
  @Override
  public PageViewHandler get() {
    return provideModel();
  }

  public static ModelProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static PageViewHandler provideModel() {
    return new PageViewHandler();
  }

  private static final class InstanceHolder {
    static final ModelProvider INSTANCE = new ModelProvider();
  }
}
