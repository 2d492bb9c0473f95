/*
 * Dagger factory with no dependencies for ImageWithTextDelegate. getInstance returns one lazily
 * created shared factory, and get or newInstance builds a new delegate on each call.
 */
package app.module3;

import dagger.internal.Factory;

public final class TemplateModelProvider implements Factory<ImageWithTextDelegate> {
  @Override
  public ImageWithTextDelegate get() {
    return newInstance();
  }

  public static TemplateModelProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static ImageWithTextDelegate newInstance() {
    return new ImageWithTextDelegate();
  }

  private static final class InstanceHolder {
    private static final TemplateModelProvider INSTANCE = new TemplateModelProvider();
  }
}
