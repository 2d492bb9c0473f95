/*
 * Factory that makes a new, argument-free EmptyCommonModule on each get; instance returns one
 * shared factory, created lazily through a nested holder class.
 */
package app.module3;

import dagger.internal.Factory;

public final class EmptyCommonModuleProvider implements Factory<EmptyCommonModule> {
  public static EmptyCommonModuleProvider instance() {
    return EmptyCommonModuleProviderHolder.instance;
  }

  public static EmptyCommonModule create() {
    return new EmptyCommonModule();
  }

  @Override
  public EmptyCommonModule get() {
    return create();
  }

  private static final class EmptyCommonModuleProviderHolder {
    static final EmptyCommonModuleProvider instance = new EmptyCommonModuleProvider();
  }
}
