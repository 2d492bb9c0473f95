/*
 * Stateless singleton factory for ComponentBreadcrumbConverter, created lazily through the holder
 * class; each get returns a new converter.
 */
package app.breadcrumb;

import dagger.internal.Factory;

public final class PlainInstanceFactory implements Factory<ComponentBreadcrumbConverter> {
  public static PlainInstanceFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static ComponentBreadcrumbConverter newInstance() {
    return new ComponentBreadcrumbConverter();
  }

  @Override
  public ComponentBreadcrumbConverter get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    static final PlainInstanceFactory INSTANCE = new PlainInstanceFactory();
  }
}
