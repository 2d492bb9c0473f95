/*
 * Stateless singleton factory: the holder class creates the single factory on the first
 * getInstance call, and every get returns a new ModuleLinkTextConverter.
 */
package app.breadcrumb;

import dagger.internal.Factory;

public final class ModuleLinkTextConverterFactory implements Factory<ModuleLinkTextConverter> {
  public static ModuleLinkTextConverterFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static ModuleLinkTextConverter newInstance() {
    return new ModuleLinkTextConverter();
  }

  @Override
  public ModuleLinkTextConverter get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    static final ModuleLinkTextConverterFactory INSTANCE = new ModuleLinkTextConverterFactory();
  }
}
