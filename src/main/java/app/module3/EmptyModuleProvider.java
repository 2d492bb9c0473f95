/*
 * Supplies a fresh EmptyModule on every get; the single factory returned by instance is created
 * lazily, the first time its holder class is loaded.
 */
package app.module3;

import dagger.internal.Factory;

public final class EmptyModuleProvider implements Factory<EmptyModule> {
  public static EmptyModuleProvider instance() {
    return EmptyModuleProviderHolder.instance;
  }

  public static EmptyModule create() {
    return new EmptyModule();
  }

  @Override
  public EmptyModule get() {
    return create();
  }

  private static final class EmptyModuleProviderHolder {
    static final EmptyModuleProvider instance = new EmptyModuleProvider();
  }
}
