/*
 * Dagger factory that wraps the EmptyCommonModule from its provider in a new
 * EmptyCommonModuleHolder.
 */
package app.module3;

import app.module3.EmptyCommonModule.EmptyCommonModuleHolder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EmptyCommonHolderFactory implements Factory<EmptyCommonModuleHolder> {
  private final Provider<EmptyCommonModule> provider;

  private EmptyCommonHolderFactory(Provider<EmptyCommonModule> provider) {
    this.provider = provider;
  }

  public static EmptyCommonHolderFactory of(Provider<EmptyCommonModule> provider) {
    return new EmptyCommonHolderFactory(provider);
  }

  public static EmptyCommonModuleHolder create(EmptyCommonModule presenter) {
    return new EmptyCommonModuleHolder(presenter);
  }

  @Override
  public EmptyCommonModuleHolder get() {
    // Each call asks the provider again, so whether the module is shared depends on that provider.
    return create(provider.get());
  }
}
